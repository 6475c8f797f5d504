/*
 * A false answer from canShow has already moved the flow on, either to the next page or to
 * onFailed, so the caller needs no further action.
 */
package com.jalvibex.easyad.inters

import app.remoteconfig.DurationParser.RemoteConfigReader

/**
 * An interstitial may run only while its remote-config enable key is on. When it may not, the
 * flow goes on as if no ad had loaded: a show moves on to the next page, a load reports a failure.
 */
class IntersShowChecker(private val inters: BaseInters<*, *>) {
    fun canShow(): Boolean {
        val key = inters.rcEnableKey
        // A null key means no flag is configured, so the ad is always allowed.
        if (key == null || RemoteConfigReader.getBoolean(key)) return true
        inters.writeLog("The inters is disabled by $key.")
        when (inters.currentIntersEvent) {
            IntersEvent.AppOpenEvent, IntersEvent.ClosedEvent, IntersEvent.FailedEvent -> inters.gotoNextPage()
            else -> inters.listener?.onFailed(null)
        }
        return false
    }
}
