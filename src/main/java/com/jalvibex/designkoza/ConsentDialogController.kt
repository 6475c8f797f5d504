/*
 * Shows a consent bottom sheet and returns the user's yes or no answer to the caller. onResult
 * stores the callback and inflates the data-bound layout. It gives the binding this controller and
 * the dialog, then shows the sheet fully expanded over a transparent window background. onConsent
 * passes the answer to the stored callback and closes the sheet.
 */
package com.jalvibex.designkoza

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.callback.BooleanCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalvibex.designkoza.databinding.KozaDialogConsentBinding

class ConsentDialogController(private val context: Context) : BooleanCallback{

    /**
     * Set only by onResult. Calling onConsent before onResult throws because this lateinit
     * property is still uninitialized.
     */
    private lateinit var userConsent: (Boolean) -> Unit

    override fun onResult(userConsent: (Boolean) -> Unit) {
        this.userConsent = userConsent
        val binding = DataBindingUtil.inflate<KozaDialogConsentBinding>(LayoutInflater.from(context),
            R.layout.koza_dialog_consent, null, false)
        binding.popup = this
        val bottomSheetDialog = BottomSheetDialog(context, R.style.Widget_Koza_ConsentDialog)
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.bottomSheet = bottomSheetDialog
        bottomSheetDialog.create()
        bottomSheetDialog.show()
    }

    /**
     * Runs the callback before dismissing, so the caller receives the answer even though the sheet
     * closes right after.
     */
    fun onConsent(consent: Boolean, bottomSheetDialog: BottomSheetDialog) {
        userConsent(consent)
        bottomSheetDialog.dismiss()
    }
}
