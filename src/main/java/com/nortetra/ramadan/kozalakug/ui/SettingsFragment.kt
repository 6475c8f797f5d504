/*
 * Settings screen. It sets itself as the binding's fragment variable, which makes
 * onDisplayAdPreferences, onRate and onShare available to the layout. On view creation it asks
 * ConsentManager whether ads may be requested and hides the ad preferences entry if they may not.
 * The up button pops the navigation back stack.
 */
package com.nortetra.ramadan.kozalakug.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.jalvibex.designkoza.RateDialogController
import com.nortetra.ramadan.kozalakug.R
import com.nortetra.ramadan.kozalakug.databinding.FragmentSettingsBinding
import com.jalvibex.qaza2.util.BaseFragment
import consent.ConsentManager
import events.ConsentEvents
import share.ShareHelper

class SettingsFragment : BaseFragment<FragmentSettingsBinding>(R.layout.fragment_settings) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setAdPreferenceVisibility()
        // This is assigned after the consent check has been started, but the check's callback
        // changes only adPreferencesLayout.
        binding.fragment = this
        binding.settingsUpButton.setOnClickListener { findNavController().popBackStack() }
    }

    private fun setAdPreferenceVisibility() {
        // The callback writes to binding, so it relies on the view still existing when the answer
        // comes back.
        ConsentManager.showConsentOptions(ConsentEvents, requireActivity()) { canRequestAds ->
            if (!canRequestAds) {
                // Hide the ad preferences entry
                binding.adPreferencesLayout.visibility = View.GONE
            }
        }
    }

    fun onDisplayAdPreferences() {
        // SHOW consent from SETTINGS
        ConsentManager.requestConsent(
            ConsentEvents,
            requireActivity(),
            true
        )
    }

    fun onRate() {
        // The app's own package name is passed as a literal rather than read from the context.
        RateDialogController(requireContext(), "com.nortetra.ramadan.kozalakug").showRateDialog(true)
    }

    fun onShare() {
        // The same literal package name is given here, with null as the third argument.
        ShareHelper.share(requireContext(), "com.nortetra.ramadan.kozalakug", null)
    }
}
