/*
 * Arms one ten-second timer on the main looper for an interstitial's load. It returns the Handler,
 * through which the posted task can be removed before it runs.
 */
package com.jalvibex.easyad.inters

import android.os.Handler
import android.os.Looper

/**
 * Bounds the wait for an interstitial load: after TIMEOUT_MILLIS the listener hears onTimeout,
 * and an app-open ad that has not shown lets the page go on.
 */
class TimeoutScheduler(private val inters: BaseInters<*, *>) {
    fun scheduleTimeout(): Handler? {
        val event = inters.currentIntersEvent
        // Only the requested, timed-out and app-open events get a timer. Any other event returns
        // null and posts nothing.
        if (event != IntersEvent.RequestedEvent && event != IntersEvent.IntersTimeoutEvent
            && event != IntersEvent.AppOpenEvent
        ) return null
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            inters.writeLog("The inters load timed out.")
            inters.listener?.onTimeout()
            // The event captured when the timer was armed decides this branch, even if
            // currentIntersEvent has changed since. An app-open ad that has already shown does not
            // move the page.
            if (event == IntersEvent.AppOpenEvent && !inters.showed) {
                inters.gotoNextPage()
                inters.currentIntersEvent = IntersEvent.IntersTimeoutEvent
            }
        }, TIMEOUT_MILLIS)
        return handler
    }

    companion object {
        const val TIMEOUT_MILLIS = 10_000L
    }
}
