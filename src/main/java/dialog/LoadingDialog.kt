/*
 * Shows a non-cancelable dialog holding a bare ProgressBar for durationMillis, then dismisses it
 * and runs the task on the main thread. A finishing activity skips the dialog and runs the task at
 * once, so the task runs in both cases.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar

/**
 * A short modal progress dialog shown before an ad; the task runs when it closes.
 */
object LoadingDialog {
    @JvmStatic
    fun show(activity: Activity, durationMillis: Long, nextTask: Runnable) {
        if (activity.isFinishing) {
            nextTask.run()
            return
        }
        val dialog = Dialog(activity)
        dialog.setCancelable(false)
        dialog.setContentView(ProgressBar(activity))
        dialog.show()
        Handler(Looper.getMainLooper()).postDelayed({
            if (dialog.isShowing) dialog.dismiss()
            nextTask.run()
        }, durationMillis)
    }
}
