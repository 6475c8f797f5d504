package com.nortetra.ramadan.kozalakug.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalvibex.designkoza.ConsentDialogController
import com.jalvibex.designkoza.R
import consent.ConsentManager
import events.ConsentEvents
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    /** Home's calls: the sheet asks once; after an answer home doesn't ask again, settings does. */
    @Test
    fun homeAsksUntilAnsweredAndSettingsAsksAgain() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ConsentEvents.register(ConsentDialogController(activity))
        ConsentManager.requestConsent(ConsentEvents, activity, false)

        ShadowLooper.idleMainLooper()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.buttonYes)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(sheet.isShowing)

        ConsentManager.requestConsent(ConsentEvents, activity, false)
        assertSame(sheet, ShadowDialog.getLatestDialog())

        ConsentManager.requestConsent(ConsentEvents, activity, true)
        val again = ShadowDialog.getLatestDialog()
        assertNotSame(sheet, again)
        assertTrue(again.isShowing)
    }
}
