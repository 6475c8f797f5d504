/*
 * Shows an exit confirmation dialog that carries a native ad slot. Yes dismisses the dialog and
 * finishes the given activity, while No only dismisses it. Every dismissal, including either
 * button, fires the dismiss listener, which runs the caller's runnable.
 */
package com.nortetra.ramadan.kozalakug.ui

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.nortetra.ramadan.kozalakug.R
import com.nortetra.ramadan.kozalakug.activities.MainActivity
import com.nortetra.ramadan.kozalakug.databinding.DialogLeaveBinding

object LeaveDialog {

    private fun dismiss(dialog: AlertDialog, view: View) {

        dialog.dismiss()
    }

    private fun dismissAndFinish(dialog: AlertDialog, activity: AppCompatActivity, view: View) {
        dialog.dismiss()
        activity.finish()
    }

    private fun runOnDismiss(runnable: Runnable, di: DialogInterface) {
        runnable.run()
    }

    fun show(context: Context, activity: AppCompatActivity, runnable: Runnable) {

        val binding = DialogLeaveBinding.inflate(LayoutInflater.from(context))
        // show() builds and displays the dialog in one call, so the buttons are wired to a dialog
        // that is already visible.
        val dialog = AlertDialog
            .Builder(context, R.style.Theme_Material3_DynamicColors_DayNight_Dialog_Alert)
            .setView(binding.root)
            .show()

        (activity as MainActivity).loadNativeAd(binding.nativeContainer)

        binding.yesButton.setOnClickListener { view ->
            dismissAndFinish(dialog, activity, view)
        }
        binding.noButton.setOnClickListener { view -> dismiss(dialog, view) }
        // Both buttons end in dismiss(), so the runnable runs whichever button is chosen.
        dialog.setOnDismissListener { di -> runOnDismiss(runnable, di) }
    }

}
