/*
 * The paywall screen shows the offering's packages in OfferAdapter and has three buttons.
 * fetchOfferings answers asynchronously: the list goes both to the layout's offers variable and to
 * the adapter, and an error sets an empty list and shows a toast. The purchase and restore
 * listeners show a toast and call close() on success, while their onError only logs. close()
 * either pops back or replaces the paywall with home.
 */
package com.nortetra.ramadan.kozalakug.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.subscription.SubscriptionManager
import com.jalvibex.qaza2.util.BaseFragment
import com.nortetra.ramadan.kozalakug.R
import com.nortetra.ramadan.kozalakug.databinding.FragmentSubscriptionBinding
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import listeners.AdListener
import listeners.EventGate
import listeners.PurchaseListener

/**
 * The paywall: lists the current offering's packages, buys the selected one or restores earlier
 * purchases through SubscriptionManager, and closes after a purchase or restore that succeeded.
 */
class SubscriptionFragment : BaseFragment<FragmentSubscriptionBinding>(R.layout.fragment_subscription) {

    private val offerAdapter = OfferAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = offerAdapter
        binding.btnClose.setOnClickListener { close() }
        binding.btnUpgrade.setOnClickListener { purchase() }
        binding.btnRestore.setOnClickListener { restore() }

        SubscriptionManager.fetchOfferings(object : AdListener {
            override fun onPackagesReceived(packages: List<Package>?) {
                // A null list is treated as empty, so the adapter shows no rows and purchase() has
                // nothing to buy.
                val offers = packages ?: emptyList()
                binding.offers = offers
                offerAdapter.setOffers(offers)
            }

            override fun onError(error: PurchasesError) {
                binding.offers = emptyList()
                Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun purchase() {
        // With no selection, from an empty or failed offering, the upgrade tap does nothing.
        val offer = offerAdapter.selectedOffer ?: return
        // The activity is passed because the store's purchase flow needs one, and PLACEMENT goes
        // along with the chosen package.
        SubscriptionManager.purchasePackage2(requireActivity(), offer, PLACEMENT, object : PurchaseListener {
            override fun onPurchaseResult(success: Boolean, transaction: StoreTransaction?, customerInfo: CustomerInfo?) {
                if (success) {
                    Toast.makeText(requireContext(), R.string.purchase_made_successfully, Toast.LENGTH_SHORT).show()
                    // A successful purchase is the only result that leaves the paywall; a failure
                    // keeps it open for another try.
                    close()
                } else {
                    Toast.makeText(requireContext(), R.string.could_not_purchase, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(error: PurchasesError, userCancelled: Boolean) {
                // onPurchaseResult(false) has already told the user.
                Log.e(TAG, "Purchase error: " + error.message + ", cancelled: " + userCancelled)
            }
        })
    }

    private fun restore() {
        SubscriptionManager.restorePurchases2(object : EventGate {
            override fun onRestoreResult(restored: Boolean) {
                if (restored) {
                    Toast.makeText(requireContext(), R.string.restore_is_done_successfully, Toast.LENGTH_SHORT).show()
                    // As with purchases, only a successful restore closes the paywall.
                    close()
                } else {
                    Toast.makeText(requireContext(), R.string.restore_is_not_done, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(error: PurchasesError) {
                // onRestoreResult(false) has already told the user.
                Log.e(TAG, "Restore error: " + error.message)
            }
        })
    }

    /**
     * Back to the screen that opened the paywall, or to home when the paywall is the first screen.
     */
    private fun close() {
        val navController = findNavController()
        // As the graph's start the paywall has nothing under it: home takes its place.
        if (navController.previousBackStackEntry != null) {
            navController.popBackStack()
        } else {
            // With no current destination there is nothing to pop up to, so close does nothing.
            val paywall = navController.currentDestination?.id ?: return
            // popUpTo the paywall, inclusive, removes it from the back stack, so pressing back on
            // home does not return to it.
            navController.navigate(R.id.homeFragment, null, NavOptions.Builder().setPopUpTo(paywall, true).build())
        }
    }

    companion object {
        private const val TAG = "SubscriptionFragment"
        /**
         * purchase() hands this value to purchasePackage2 with every purchase.
         */
        private const val PLACEMENT = "premium_page"
    }
}
