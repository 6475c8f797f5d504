/*
 * Tells a BaseInters which step started the current request; IntersShowChecker picks its fallback
 * from it.
 */
package com.jalvibex.easyad.inters

/**
 * What a BaseInters is asked to do: load (Requested, IntersTimeout, AppOpen), show (Closed), show
 * with the click frequency (Failed), or set up the resume ad (Clicked).
 */
enum class IntersEvent {
    RequestedEvent,
    IntersTimeoutEvent,
    AppOpenEvent,
    ClosedEvent,
    FailedEvent,
    ClickedEvent
}
