/*
 * Callback interface for interstitial ad events, and every callback is optional.
 */
package com.jalvibex.easyad.inters

/**
 * Interstitial events. Every method has an empty default, so a listener overrides only what it
 * needs; the dismissal and failure that BaseInters reports reach onDismissed() and onLoadFailed().
 */
interface InterstitialListener {
    fun onAction(name: String) {}

    fun onReady() {}

    fun onLoadFailed() {}

    /**
     * Drops the error code. A listener that needs the code overrides this method instead of
     * onLoadFailed().
     */
    fun onFailed(errorCode: Int?) = onLoadFailed()

    fun onShown(placement: String) {}

    fun onDismissed() {}

    /**
     * Drops the value and forwards to the no-argument overload.
     */
    fun onDismissed(value: String?) = onDismissed()

    fun onTimeout() {}

    fun onClicked(placement: String) {}

    fun onError(code: Int?) {}

    fun onComplete(placement: String) {}
}
