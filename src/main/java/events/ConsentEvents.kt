/*
 * Forwards each onResult to the one registered callback, and a later register replaces it. With
 * none registered, the result function is never called, so no consent answer gets stored.
 */
package events

import app.callback.BooleanCallback

/**
 * The sink that ConsentManager asks: it passes each question on to the callback registered last
 * (the consent dialog of the home screen). With none registered, nobody is asked.
 */
object ConsentEvents : BooleanCallback {
    private var callback: BooleanCallback? = null

    fun register(callback: BooleanCallback) {
        this.callback = callback
    }

    override fun onResult(result: (Boolean) -> Unit) {
        callback?.onResult(result)
    }
}
