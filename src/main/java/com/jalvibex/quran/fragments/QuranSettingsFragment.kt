/*
 * Shows the chosen translation's type and name, and a switch tied to the quran-mode flag stored in
 * QuranSettings. Tapping the translate row navigates to quranTranslateFragment. Tapping the switch
 * flips the stored flag, then reads it back into the switch, so the switch always reflects what
 * was saved.
 */
package com.jalvibex.quran.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.jalvibex.quran.R
import com.jalvibex.quran.databinding.FragmentQuranSettingsBinding
import navigation.NavigationHelper
import app.quran.core.QuranSettings
import app.remoteconfig.ContextUtils

class QuranSettingsFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentQuranSettingsBinding

    private fun gotoTranslateFragment() {

        // The check runs before findNavController, which needs the fragment to be attached to a
        // navigation host.
        if (ContextUtils.isFragmentUnusable(this))
            return

        NavigationHelper.navigate(findNavController(), R.id.quranTranslateFragment, R.id.settingsFragment)
    }

    private fun controlTranslateMode() {
        if (ContextUtils.isContextNull(context))
            return
        val isQuranMode = QuranSettings.isQuranMode(context)
        binding.translateSwitch.isChecked = isQuranMode
    }

    /**
     * The new value comes from the stored flag, not from the switch's checked state. For example,
     * stored false is saved as true, and controlTranslateMode then checks the switch.
     */
    private fun changeTranslateMode() {
        if (ContextUtils.isContextNull(context))
            return

        val isQuranMode = QuranSettings.isQuranMode(context)
        QuranSettings.saveQuranMode(context, !isQuranMode)
        controlTranslateMode()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentQuranSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (ContextUtils.isContextNull(context))
            return

        val translate = QuranSettings.getTranslate(context)
        // With no translate stored, both text views keep the text from the layout.
        if (translate != null) {
            binding.txtTranslateType.text = translate.type
            binding.txtTranslateName.text = translate.name
        }

        val isQuranMode = QuranSettings.isQuranMode(context)
        binding.translateSwitch.isChecked = isQuranMode

        binding.translateLayout.setOnClickListener {
            gotoTranslateFragment()
        }
        binding.translateSwitch.setOnClickListener {
            changeTranslateMode()
        }
    }
}
