/*
 * Shows the home screen's two buttons. Each one calls AdActionRunner.showMenu and passes it a
 * callback. The callback navigates to the salah or the fasting screen with the options from
 * NavOptionsProvider. Neither button navigates directly, so the move happens only when showMenu
 * invokes the callback.
 */
package com.jalvibex.qaza2.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.jalvibex.qaza2.R
import com.jalvibex.qaza2.databinding.QaFragmentHomeBinding
import com.jalvibex.qaza2.util.BaseFragment
import h5.NavOptionsProvider
import app.remoteconfig.AdActionRunner

class HomeFragment : BaseFragment<QaFragmentHomeBinding>(R.layout.qa_fragment_home) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.salahBtn.setOnClickListener {
            // Navigation runs as the callback passed to showMenu rather than directly.
            AdActionRunner.showMenu(requireContext()) {
                findNavController().navigate(
                    R.id.salahFragment, null, NavOptionsProvider.provide()
                )
            }
        }

        binding.fastingBtn.setOnClickListener {
            AdActionRunner.showMenu(requireContext()) {
                findNavController().navigate(
                    R.id.fastingFragment, null, NavOptionsProvider.provide()
                )
            }
        }
    }
}
