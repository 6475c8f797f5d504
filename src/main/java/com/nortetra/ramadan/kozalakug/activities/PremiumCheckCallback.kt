/*
 * Adapts an entitlement callback to a Boolean lambda, passing the entitlement result through and
 * reporting any purchase error as not premium.
 */
package com.nortetra.ramadan.kozalakug.activities

import billing.EntitlementCallback
import com.revenuecat.purchases.PurchasesError

class PremiumCheckCallback internal constructor(private val isPremium: (Boolean) -> Unit) : EntitlementCallback {

    override fun onResult(isEntitled: Boolean) {
        isPremium(isEntitled)
    }

    override fun onError(error: PurchasesError) {
        isPremium(false)
    }
}
