package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/**
 * Manages callbacks for activity results.
 */
interface CallbackManager {

    /**
     * Forwards an activity result to this manager.
     *
     * @param requestCode The request code of the result
     * @param resultCode The result of the request
     * @param data The received data
     * @return Whether the result was handled
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    /**
     * Represents parameters passed into [CallbackManager.onActivityResult].
     */
    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    )

    /**
     * Factory that allows creating instances of type [CallbackManager].
     */
    object Factory {

        /**
         * Creates a [CallbackManager] object.
         */
        @JvmStatic
        fun create(): CallbackManager {
            // Every call returns a new manager, so an activity result reaches only the instance it
            // is forwarded to; keep one per screen and reuse it.
            return CallbackManagerImpl()
        }
    }
}
