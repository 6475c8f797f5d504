// Stand-in for the RevenueCat billing SDK (not served by any registry): answers unpaid. Customer
// info has no active entitlement, offerings are empty, and a purchase fails with a PurchasesError.
// Only a test's own call to setActiveEntitlementIdsForTest can make an entitlement active.
package com.revenuecat.purchases;

import android.app.Activity;
import android.util.Log;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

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
     * No offering is served, so the current offering is null.
     */
    public void getOfferings(ReceiveOfferingsCallback callback) {
        debugLog("getOfferings: no offerings");
        callback.onReceived(new Offerings(null));
    }

    /**
     * There is no store to buy from: the purchase fails, and the user did not cancel it.
     */
    public void purchasePackage(Activity activity, Package packageToPurchase, PurchaseCallback callback) {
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
