/*
 * Runs each task on one shared worker thread in the order it was submitted, so a task that blocks
 * holds up every task queued after it.
 */
package tasks

import android.content.Context
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs work off the main thread, one task after another.
 */
object BackgroundExecutor {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(context: Context, task: () -> Unit) {
        executor.execute { task() }
    }
}
