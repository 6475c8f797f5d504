/*
 * Checks the paywall that MainActivity shows an unpaid user: its three offers and prices with a
 * single Best price label, and purchase and restore failing with toasts while unpaid. It also
 * checks that a purchase closes the paywall once the premium entitlement is set. One test drives
 * OfferAdapter directly to show that the annual offer is selected first. The @After hook resets
 * the entitlements and SessionManager.
 */
package com.nortetra.ramadan.kozalakug.ui

import app.session.SessionManager
import com.nortetra.ramadan.kozalakug.AppDriver
import com.nortetra.ramadan.kozalakug.MainDriver
import com.nortetra.ramadan.kozalakug.R
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SubscriptionFragmentTest {

    @After
    fun unpaid() {
        Purchases.setActiveEntitlementIdsForTest()
        SessionManager.getInstance().enabled = false
    }

    /** The unpaid user's first screen in MainActivity is the paywall. */
    @Test
    fun listsTheOffersAndUnpaidPurchaseAndRestoreFail() {
        val main = MainDriver.startFromSplash()
        assertEquals(R.id.subscriptionFragment, main.destinationId)
        val texts = AppDriver.visibleTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Annual", "Best price", "$29.99", "Monthly", "$4.99", "Weekly", "$1.99")))
        // Counting proves the label sits on one offer only, not on each of them.
        assertEquals(1, texts.count { it == "Best price" })

        MainDriver.clickText(main.window.decorView, "Upgrade now")
        assertEquals("Could not purchase", ShadowToast.getTextOfLatestToast())
        MainDriver.clickText(main.window.decorView, "Restore")
        assertEquals("Nothing to restore", ShadowToast.getTextOfLatestToast())
        // A failed purchase or restore leaves the paywall in place.
        assertEquals(R.id.subscriptionFragment, main.destinationId)
    }

    @Test
    fun theLongestTermIsTheBestPriceAndSelectedFirst() {
        // Prices are in micros, the amount times 1,000,000, so $1.99 is 1,990,000.
        val weekly = Package(PackageType.WEEKLY, StoreProduct(Price("$1.99", 1_990_000L, "USD")))
        val annual = Package(PackageType.ANNUAL, StoreProduct(Price("$29.99", 29_990_000L, "USD")))
        // Annual is given last, so the selection is not simply the first offer in the list.
        val adapter = OfferAdapter().apply { setOffers(listOf(weekly, annual)) }
        assertSame(annual, adapter.selectedOffer)
    }

    @Test
    fun aPurchaseThatGoesThroughClosesThePaywall() {
        val main = MainDriver.startFromSplash()
        // Setting premium before the click lets the purchase go through, where the unpaid test
        // above failed with the same button.
        Purchases.setActiveEntitlementIdsForTest("premium")
        // Weekly is chosen first so the purchase is made for that offer rather than the default
        // selection.
        MainDriver.clickText(main.window.decorView, "Weekly")
        MainDriver.clickText(main.window.decorView, "Upgrade now")

        assertEquals("Purchase made successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.homeFragment, main.destinationId)
    }
}
