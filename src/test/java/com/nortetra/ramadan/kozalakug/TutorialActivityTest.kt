/*
 * Steps through TutorialActivity's slides with its Compose Next button and checks that
 * MainActivity starts only after the third click, not the second. The @After hook idles the main
 * looper so nothing the test queued is left pending.
 */
package com.nortetra.ramadan.kozalakug

import com.nortetra.ramadan.kozalakug.activities.MainActivity
import com.nortetra.ramadan.kozalakug.activities.TutorialActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TutorialActivityTest {

    @After
    fun idle() {
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun slidesThenNextGoesToMainOnceTheInterstitialHasAnswered() {
        val tutorial = AppDriver.start(TutorialActivity::class.java)
        assertTrue(AppDriver.visibleTexts(tutorial).contains("Welcome"))

        AppDriver.runFor(500)
        // assertTrue requires clickCompose to report that it found and clicked a Next button.
        assertTrue(AppDriver.clickCompose(tutorial, "Next"))
        AppDriver.runFor(500)
        assertTrue(AppDriver.visibleTexts(tutorial).contains("Remember Allah"))
        assertTrue(AppDriver.clickCompose(tutorial, "Next"))
        AppDriver.runFor(500)
        // Null here proves that the second Next does not leave the tutorial.
        assertNull(AppDriver.nextStartedActivity(tutorial))
        assertTrue(AppDriver.clickCompose(tutorial, "Next"))
        AppDriver.runFor(500)

        assertEquals(MainActivity::class.java.name, AppDriver.nextStartedActivity(tutorial)?.component?.className)
    }
}
