package com.jalvibex.prayertimesramadan

import android.view.LayoutInflater
import com.jalvibex.prayertimesramadan.databinding.PtrActivityRamadanCalendarBinding
import com.jalvibex.prayertimesramadan.databinding.PtrNotificationBigBinding
import com.jalvibex.prayertimesramadan.databinding.PtrNotificationBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The notification and Ramadan calendar layouts hold every view their bindings require. */
@RunWith(RobolectricTestRunner::class)
class PrayerBindingLayoutsTest {

    @Test
    fun layoutsBind() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val small = PtrNotificationBinding.inflate(inflater)
        assertSame(small.root, small.rootLayout)
        val big = PtrNotificationBigBinding.inflate(inflater)
        assertSame(big.root, big.rootLayout)
        val calendar = PtrActivityRamadanCalendarBinding.inflate(inflater)
        assertSame(calendar.root, calendar.rootLayout)
    }
}
