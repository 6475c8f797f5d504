/*
 * Starts SplashActivity and checks where it leads after the 1000 given to runFor. An unpaid user
 * goes to TutorialActivity and a user with the premium entitlement goes to MainActivity, and the
 * splash finishes either way. The @After hook clears the entitlement so the paid test does not
 * carry over into others.
 */
package com.nortetra.ramadan.kozalakug

import com.nortetra.ramadan.kozalakug.activities.MainActivity
import com.nortetra.ramadan.kozalakug.activities.SplashActivity
import com.nortetra.ramadan.kozalakug.activities.TutorialActivity
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @After
    fun unpaid() {
        Purchases.setActiveEntitlementIdsForTest()
    }

    @Test
    fun unpaidStartShowsSplashThenTutorial() {
        val splash = AppDriver.start(SplashActivity::class.java)
        val texts = AppDriver.visibleTexts(splash)
        // texts.toString() is the failure message, so a miss prints every visible text.
        assertTrue(texts.toString(), texts.contains("RAMADAN"))
        assertTrue(texts.toString(), texts.contains("Prayer times, Quran and more"))

        AppDriver.runFor(1000)

        val next = AppDriver.nextStartedActivity(splash)
        assertEquals(TutorialActivity::class.java.name, next?.component?.className)
        // The splash must finish itself rather than stay beneath the next activity.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun paidStartGoesToMain() {
        Purchases.setActiveEntitlementIdsForTest("premium")
        val splash = AppDriver.start(SplashActivity::class.java)

        AppDriver.runFor(1000)

        val next = AppDriver.nextStartedActivity(splash)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
    }
}
