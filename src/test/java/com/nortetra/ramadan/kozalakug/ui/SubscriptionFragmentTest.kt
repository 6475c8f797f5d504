package com.nortetra.ramadan.kozalakug.ui

import com.nortetra.ramadan.kozalakug.AppDriver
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SubscriptionFragmentTest {

    @After
    fun unpaid() {
        Purchases.setActiveEntitlementIdsForTest()
    }

    private fun openPaywall() = FragmentHost.start().also { (_, nav) ->
        nav.navigate(FragmentHost.PAYWALL)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun listsTheOffersAndUnpaidPurchaseAndRestoreFail() {
        val (activity, nav) = openPaywall()
        val texts = AppDriver.visibleTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Annual", "Best price", "$29.99", "Monthly", "$4.99", "Weekly", "$1.99")))
        assertEquals(1, texts.count { it == "Best price" })

        FragmentHost.clickText(activity.window.decorView, "Upgrade now")
        assertEquals("Could not purchase", ShadowToast.getTextOfLatestToast())
        FragmentHost.clickText(activity.window.decorView, "Restore")
        assertEquals("Nothing to restore", ShadowToast.getTextOfLatestToast())
        assertEquals(FragmentHost.PAYWALL, nav.currentDestination?.id)
    }

    @Test
    fun theLongestTermIsTheBestPriceAndSelectedFirst() {
        val weekly = Package(PackageType.WEEKLY, StoreProduct(Price("$1.99", 1_990_000L, "USD")))
        val annual = Package(PackageType.ANNUAL, StoreProduct(Price("$29.99", 29_990_000L, "USD")))
        val adapter = OfferAdapter().apply { setOffers(listOf(weekly, annual)) }
        assertSame(annual, adapter.selectedOffer)
    }

    @Test
    fun aPurchaseThatGoesThroughClosesThePaywall() {
        val (activity, nav) = openPaywall()
        Purchases.setActiveEntitlementIdsForTest("premium")
        FragmentHost.clickText(activity.window.decorView, "Weekly")
        FragmentHost.clickText(activity.window.decorView, "Upgrade now")

        assertEquals("Purchase made successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }
}
