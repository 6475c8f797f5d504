/*
 * Walks the app from SplashActivity to MainActivity and then on to the home and settings screens,
 * asserting the navigation destination at each step. startFromSplash hands each activity the
 * intent its predecessor started. home builds on startFromSplash and must run before openSettings.
 * clickText finds a view by its exact text and clicks the nearest ancestor that has a click
 * listener.
 */
package com.nortetra.ramadan.kozalakug

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nortetra.ramadan.kozalakug.activities.MainActivity
import com.nortetra.ramadan.kozalakug.activities.SplashActivity
import com.nortetra.ramadan.kozalakug.activities.TutorialActivity
import org.junit.Assert.assertEquals

/** The program's way into MainActivity and home, shared by the main-shell tests. */
object MainDriver {

    /** Splash -> MainActivity: an unpaid user goes through the tutorial (three nexts), a paid one doesn't. */
    fun startFromSplash(): MainActivity {
        val splash = AppDriver.start(SplashActivity::class.java)
        AppDriver.runFor(1000)
        // The splash must have started something within the 1000 passed to runFor; if it started
        // nothing, !! throws a NullPointerException.
        var next = AppDriver.nextStartedActivity(splash)!!
        // A paid start goes straight to MainActivity, so this branch is skipped and next already
        // names MainActivity.
        if (next.component?.className == TutorialActivity::class.java.name) {
            val tutorial = AppDriver.start(TutorialActivity::class.java, next)
            AppDriver.runFor(500)
            // Three clicks are needed: TutorialActivityTest shows that nothing starts after the
            // second click and MainActivity starts after the third.
            repeat(3) {
                AppDriver.clickCompose(tutorial, "Next")
                AppDriver.runFor(500)
            }
            next = AppDriver.nextStartedActivity(tutorial)!!
        }
        val main = AppDriver.start(MainActivity::class.java, next)
        AppDriver.runFor(500)
        return main
    }

    /** An unpaid user meets the paywall first; closing it leads home. */
    fun home(): MainActivity {
        val main = startFromSplash()
        // The paywall is asserted first, so home() fails for a user with the premium entitlement
        // and only suits unpaid starts.
        assertEquals(R.id.subscriptionFragment, main.destinationId)
        main.findViewById<View>(R.id.btn_close).performClick()
        AppDriver.runFor(500)
        assertEquals(R.id.homeFragment, main.destinationId)
        return main
    }

    /** Home's settings button opens the settings screen. */
    fun openSettings(main: MainActivity) {
        main.findViewById<View>(R.id.settingsButton).performClick()
        AppDriver.runFor(500)
        assertEquals(R.id.settingsFragment, main.destinationId)
    }

    /** Clicks the view that shows the text, or the nearest clickable parent of it. */
    fun clickText(root: View, text: String) {
        // A text shown nowhere fails the test, with that text in the message.
        var view: View? = find(root, text) ?: throw AssertionError("no view shows '$text'")
        // Walks up from the match to the first view with a click listener; a parent that is not a
        // View, as above the decor view, ends the walk with null.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        // If no ancestor has a listener, view is null here and !! throws.
        view!!.performClick()
        AppDriver.runFor(500)
    }

    private fun find(view: View, text: String): View? {
        // Matches the whole text exactly and case-sensitively; Buttons are TextViews, so button
        // labels match too.
        if (view is TextView && view.text.toString() == text) return view
        // The search is depth-first in child index order, so when two views show the same text,
        // the first one in that order wins.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
