// Stand-in for the RevenueCat billing SDK (not served by any registry): answers unpaid. Customer
// info has no active entitlement, the current offering lists three sample packages (annual,
// monthly, weekly) that can't be bought: a purchase fails with a PurchasesError.
// Only a test's own call to setActiveEntitlementIdsForTest can make an entitlement active (and a
// purchase complete).
package com.revenuecat.purchases;

import android.app.Activity;
import android.util.Log;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class Purchases {
    private static final String TAG = "PurchasesStandIn";

    private static Purchases sharedInstance;
    private static boolean debugLogsEnabled;
    private static final Set<String> activeEntitlementIds = new LinkedHashSet<>();

    private final PurchasesConfiguration configuration;

    private Purchases(PurchasesConfiguration configuration) {
        this.configuration = configuration;
    }

    public static void setDebugLogsEnabled(boolean enabled) {
        debugLogsEnabled = enabled;
    }

    public static synchronized Purchases configure(PurchasesConfiguration configuration) {
        sharedInstance = new Purchases(configuration);
        return sharedInstance;
    }

    /**
     * Throws until configure has been called, as the app's own setup is expected to call it first.
     */
    public static synchronized Purchases getSharedInstance() {
        if (sharedInstance == null) {
            throw new IllegalStateException("Purchases is not configured: call Purchases.configure first");
        }
        return sharedInstance;
    }

    /**
     * For tests only (nothing in the app calls it): the entitlement ids that customer info reports
     * as active from now on. No ids means unpaid again.
     */
    public static synchronized void setActiveEntitlementIdsForTest(String... entitlementIds) {
        activeEntitlementIds.clear();
        activeEntitlementIds.addAll(Arrays.asList(entitlementIds));
    }

    private static synchronized CustomerInfo currentCustomerInfo() {
        Map<String, EntitlementInfo> entitlements = new LinkedHashMap<>();
        for (String id : activeEntitlementIds) {
            entitlements.put(id, new EntitlementInfo(true));
        }
        return new CustomerInfo(new EntitlementInfos(entitlements));
    }

    private void debugLog(String message) {
        if (debugLogsEnabled) {
            Log.d(TAG, message);
        }
    }

    public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        CustomerInfo customerInfo = currentCustomerInfo();
        debugLog("getCustomerInfo: active entitlements " + activeEntitlementIds);
        callback.onReceived(customerInfo);
    }

    public void restorePurchases(ReceiveCustomerInfoCallback callback) {
        CustomerInfo customerInfo = currentCustomerInfo();
        debugLog("restorePurchases: active entitlements " + activeEntitlementIds);
        callback.onReceived(customerInfo);
    }

    /**
     * The current offering: three sample packages, longest term first.
     */
    public void getOfferings(ReceiveOfferingsCallback callback) {
        debugLog("getOfferings: sample offering");
        callback.onReceived(new Offerings(new Offering(Arrays.asList(
                samplePackage(PackageType.ANNUAL, "$29.99", 29_990_000L),
                samplePackage(PackageType.MONTHLY, "$4.99", 4_990_000L),
                samplePackage(PackageType.WEEKLY, "$1.99", 1_990_000L)))));
    }

    private static Package samplePackage(PackageType type, String formatted, long amountMicros) {
        return new Package(type, new StoreProduct(new Price(formatted, amountMicros, "USD")));
    }

    /**
     * There is no store to buy from: the purchase fails, and the user did not cancel it. Only
     * after a test's own setActiveEntitlementIdsForTest does it complete, with that customer info.
     */
    public void purchasePackage(Activity activity, Package packageToPurchase, PurchaseCallback callback) {
        synchronized (Purchases.class) {
            if (!activeEntitlementIds.isEmpty()) {
                debugLog("purchasePackage: completed for the test's entitlements " + activeEntitlementIds);
                // The transaction here has empty JSON and an empty signature, not a record from a
                // store.
                callback.onCompleted(new StoreTransaction(new JSONObject(), ""), currentCustomerInfo());
                return;
            }
        }
        debugLog("purchasePackage: the store is not available");
        callback.onError(new PurchasesError("The store is not available: no purchase can be made"), false);
    }

    /**
     * Collects nothing: no identifiers are sent anywhere.
     */
    public void collectDeviceIdentifiers() {
        debugLog("collectDeviceIdentifiers ignored");
    }

    /**
     * Sends nothing: there is no attribution backend.
     */
    public void setAdjustID(String adjustId) {
        debugLog("setAdjustID ignored");
    }
}
