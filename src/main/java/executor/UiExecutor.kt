/*
 * Uses one Handler on the main Looper. post queues the task behind earlier messages, even when it
 * is called from the main thread.
 */
package executor

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread, after what is already queued there.
 */
object UiExecutor {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(task: () -> Unit) {
        handler.post { task() }
    }
}
