/*
 * Builds the home screen. On creation it registers a consent dialog controller with ConsentEvents
 * and asks ConsentManager for consent. When the view is created it fills a two-column grid with
 * one tile per Feature value. Tapping a tile first loads a native ad into the host's container;
 * the load callback then posts to the UI executor, which launches the feature's activity through
 * AdActionRunner. The host must be MainActivity, because both the ad container and the integration
 * listener are read from it by cast.
 */
package com.nortetra.ramadan.kozalakug.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.remoteconfig.AdActionRunner
import com.jalvibex.designkoza.ConsentDialogController
import com.nortetra.ramadan.kozalakug.R
import com.nortetra.ramadan.kozalakug.activities.MainActivity
import com.nortetra.ramadan.kozalakug.databinding.FragmentHomeBinding
import com.jalvibex.qaza2.util.BaseFragment
import consent.ConsentManager
import events.ConsentEvents
import executor.UiExecutor
import features.Feature
import remote.NativeAdLoader

class HomeFragment : BaseFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showConsentDialog()
    }

    private fun showConsentDialog() {
        // SHOW consent dialog immediately
        val adsController = ConsentDialogController(requireContext())
        // The controller is registered on the same ConsentEvents object that is handed to
        // requestConsent on the next call.
        ConsentEvents.register(adsController)

        // Passes false here, while SettingsFragment passes true when the user opens ad preferences
        // from settings.
        ConsentManager.requestConsent(ConsentEvents, requireActivity(), false)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val menuAdapter = HomeMenuAdapter(Feature.values().toList(), ::startModule)
        val layoutManager = GridLayoutManager(requireContext(), 2)

        // This is the index of the final tile. For example, 5 Feature values give lastItem 4.
        val lastItem = menuAdapter.itemList.size - 1

        // The last item spans both columns
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With 5 tiles, positions 0 to 3 pair up in two rows and position 4 gets a full
                // row to itself.
                return if (position == lastItem) 2 else 1
            }
        }

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = menuAdapter

        binding.settingsButton.setOnClickListener {
            findNavController().navigate(R.id.navigation_settings)
        }
        binding.premiumBtn.setOnClickListener {
            findNavController().navigate(R.id.premium_page_fragment)
        }
    }

    private fun startModule(module: Feature) {
        NativeAdLoader.load(
            requireContext(),
            (requireActivity() as MainActivity).binding.nativeAdContainer
        ) {
            UiExecutor.post {
                // The ad callback can arrive after the fragment has been detached. requireContext
                // and requireActivity in startModule2 would throw at that point, so the launch
                // happens only while the fragment is added.
                if (isAdded) startModule2(module)
            }
        }
    }

    private fun startModule2(module: Feature) {
        requireContext()
        val eventName = module.name + "_CLICKED"
        // Starts the feature's activityClass, using the activity's integration listener for the ad
        // step.
        AdActionRunner.launch(
            requireContext(),
            module.activityClass,
            (requireActivity() as MainActivity).easyAdIntegrationListener
        )
    }
}
