/*
 * Shows a data-bound rating dialog until the user has been sent to the store, unless the caller
 * forces it. showRateDialog builds the dialog with a rating of 0, and setRating updates the bound
 * value. handleRatingResult closes the dialog. A rating of 4 or 5 opens a follow-up question whose
 * leave button records a preference flag and opens the app's store page; any other rating shows a
 * feedback toast. The dialog and binding are lateinit, so showRateDialog must build them before
 * setRating, handleRatingResult or dismissRateDialog is called.
 */
package com.jalvibex.designkoza

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.jalvibex.designkoza.databinding.KozaDialogMarketQuestionBinding
import com.jalvibex.designkoza.databinding.KozaDialogRateBinding

class RateDialogController(private val context: Context, private val packageName: String) {
    companion object {
        private const val PREFS_NAME = "shared_pref"
        private const val WENT_TO_MARKET_KEY = "went_to_market_before"
    }

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * Read once at construction. After openMarket writes the flag, the same instance can still
     * show the dialog; only instances created later see true.
     */
    private val wentToMarketBefore = prefs.getBoolean(WENT_TO_MARKET_KEY, false)

    private lateinit var dialog: AlertDialog
    private lateinit var binding: KozaDialogRateBinding

    private fun logEvent(name: String) {
        // No event is recorded.
    }

    /**
     * Saves the flag with apply, which writes in the background. It then opens the details page
     * built from packageName as a VIEW intent; for example, packageName "a.b" ends the link with
     * id=a.b.
     */
    private fun openMarket() {
        dialog.dismiss()
        logEvent("rate_dialog_rated")
        prefs.edit().putBoolean(WENT_TO_MARKET_KEY, true).apply()

        val marketUri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
        context.startActivity(marketIntent)
    }

    /**
     * The local binding and dialog shadow the class fields, so this second dialog never replaces
     * the rate dialog. Close only dismisses it; leave dismisses it and then runs onLeave.
     */
    private fun showMarketQuestion(onLeave: Runnable) {
        val binding = DataBindingUtil.inflate<KozaDialogMarketQuestionBinding>(LayoutInflater.from(context), R.layout.koza_dialog_market_question, null, false)
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.closeButton.setOnClickListener { dialog.dismiss() }
        binding.leaveButton.setOnClickListener {
            dialog.dismiss()
            onLeave.run()
        }

        dialog.show()
    }

    fun handleRatingResult(rating: Int) {
        dialog.dismiss()

        // Only 4 and 5 count as positive; 3, 0 or 6 all take the toast branch.
        if (rating == 4 || rating == 5) {
            showMarketQuestion(Runnable { openMarket() })
        } else {
            Toast.makeText(context, R.string.feedback_toast, Toast.LENGTH_SHORT).show()
        }
    }

    fun setRating(rating: Int) {
        binding.rate = rating
    }

    fun dismissRateDialog() {
        dialog.dismiss()
        logEvent("rate_dialog_dismiss")
    }

    /**
     * Returns this for chaining. When wentToMarketBefore is true and force is false, nothing is
     * shown and dialog and binding stay as they were.
     */
    fun showRateDialog(force: Boolean, onDismissListener: DialogInterface.OnDismissListener? = null): RateDialogController {
        if (!wentToMarketBefore || force) {
            LayoutInflater.from(context).let {
                binding = DataBindingUtil.inflate(it, R.layout.koza_dialog_rate, null, false)

                binding.popup = this
                binding.rate = 0

                dialog = AlertDialog.Builder(context)
                    .setView(binding.root)
                    .create().apply {
                        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    }

                dialog.show()
                logEvent("rate_dialog_showed")
                // Passing null leaves the dialog with no dismiss listener.
                dialog.setOnDismissListener(onDismissListener)
            }
        }
        return this
    }
}
