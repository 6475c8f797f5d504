/*
 * Follows the app from its splash activity through every activity it starts by itself, recording
 * each one until none follows. The replacement server starts first, and its start() result is
 * printed. For each activity reached, show() lets 500 ms of app time pass, prints the class name
 * and the visible texts, and draws the window to a numbered PNG.
 */
package com.nortetra.ramadan.kozalakug

import android.app.Activity
import com.nortetra.ramadan.kozalakug.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubserver.ReplacementServer
import java.io.File

/**
 * The app's start under Robolectric (README): the replacement server for the app's REST backends
 * starts first; the Application and launcher activity come from the manifest; the app runs its own
 * timers until it rests, and each activity it reaches is printed with its visible texts and drawn
 * to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun run() {
        // The app's REST backends are answered by the replacement server on loopback (stubs/).
        println("Replacement server: ${ReplacementServer.start()}")
        var activity: Activity = AppDriver.start(SplashActivity::class.java)
        var index = 1
        while (true) {
            show(activity, index++)
            var next = AppDriver.nextStartedActivity(activity)
            var waited = 0L
            // Polls every 500 ms of app time for the next started activity, for up to 30 s, which
            // is at most 60 steps.
            while (next == null && waited < REST_MILLIS) {
                AppDriver.runFor(STEP_MILLIS)
                waited += STEP_MILLIS
                next = AppDriver.nextStartedActivity(activity)
            }
            if (next == null) {
                println("The app rests on ${activity.javaClass.name}.")
                return
            }
            @Suppress("UNCHECKED_CAST")
            val nextClass = Class.forName(next.component!!.className) as Class<out Activity>
            activity = AppDriver.start(nextClass, next)
        }
    }

    private fun show(activity: Activity, index: Int) {
        AppDriver.runFor(STEP_MILLIS)
        // Index 1 with SplashActivity gives target/screens/01-SplashActivity.png.
        val file = File("target/screens/%02d-%s.png".format(index, activity.javaClass.simpleName))
        AppDriver.screenshot(activity, file)
        println("Activity: ${activity.javaClass.name}")
        AppDriver.visibleTexts(activity).forEach { println("  text: $it") }
        println("  screenshot: $file")
    }

    companion object {
        const val STEP_MILLIS = 500L
        const val REST_MILLIS = 30_000L
    }
}
