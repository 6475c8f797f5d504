/*
 * Static helpers around the shared Purchases instance that check, buy and restore one subscription
 * entitlement. PurchaseClient.getInstance() acts as the gate: when it is null, the setup hint is
 * logged and the request ends, so checkSubscription reports false while purchase and restore never
 * call their listener. Each check, purchase and restore answer looks up the entitlement by id,
 * reports whether it is active, then sets SessionManager.enabled to match, logging the hint if
 * there is no SessionManager. Errors report false and forward the error, leaving enabled
 * untouched. configurePurchases has to run before any method that calls
 * Purchases.getSharedInstance().
 */
package app.subscription;

import admost.sdk.base.AdMost;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import app.session.SessionManager;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreTransaction;

import billing.PurchaseClient;

import listeners.AdListener;
import listeners.EventGate;
import billing.EntitlementCallback;
import listeners.PurchaseListener;

public class SubscriptionManager {

    /**
     * The hint shows the builder calls expected to create the PurchaseClient, logged at info level
     * under the shared tag.
     */
    private static void logSetupHint() {
        Log.i("EASYAD_SUBSCRIPTION", """
Please add new SubscriptionApp.Builder(this)
                .setRevenueApiKey("apikey")
                .setEntitlementId("entitlement")
                .build();""");
    }

    /**
     * Package-visible way to log the same hint, used when SessionManager is missing.
     */
    static void printSetupHint() {
        logSetupHint();
    }

    public static void checkSubscription(EntitlementCallback event) {
        // isConfigured has already logged the hint, so the caller just gets false.
        if (!isConfigured()) {
            event.onResult(false);
            return;
        }
        PurchaseClient client = PurchaseClient.getInstance();
        if (client == null) {
            logSetupHint();
            event.onResult(false);
        } else if (client.overrideEnabled && client.overrideSubscribed) {
            event.onResult(true);
        } else {
            // Otherwise the answer arrives later, through checkEntitlement's callbacks.
            checkEntitlement(client.entitlementId, event);
        }
    }

    /**
     * The event receives exactly one onResult: true only for an active entitlement
     * with this id. On failure it also receives onError after the false result.
     */
    public static void checkEntitlement(String entitlementString, EntitlementCallback event) {
        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(@NonNull CustomerInfo customerInfo) {
                // An unknown id yields null from the entitlements map and is treated like an
                // inactive entitlement.
                EntitlementInfo entitlement = customerInfo.getEntitlements().get(entitlementString);
                if (entitlement != null && entitlement.isActive()) {
                    // The result goes out before enabled is updated, so code run inside onResult
                    // still sees the old value.
                    event.onResult(true);
                    Log.i("EASYAD_SUBSCRIPTION", "Subscribed with '" + entitlementString + "' entitlement id.");
                    var manager = SessionManager.getInstance();
                    if (manager != null) {
                        manager.enabled = true;
                    } else {
                        printSetupHint();
                    }
                } else {
                    event.onResult(false);
                    var manager = SessionManager.getInstance();
                    if (manager != null) {
                        manager.enabled = false;
                    } else {
                        printSetupHint();
                    }
                    Log.i("EASYAD_SUBSCRIPTION", "No subscription with '" + entitlementString + "' entitlement id!");
                }
            }

            @Override
            public void onError(@NonNull PurchasesError error) {
                Log.e("EASYAD_SUBSCRIPTION", "Subscription error with '" + entitlementString + "' entitlement id: " + error.getMessage());
                // Unlike the received path, an error leaves SessionManager.enabled unchanged.
                event.onResult(false);
                event.onError(error);
            }
        });
    }

    public static void fetchOfferings(AdListener event) {
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
            @Override
            public void onReceived(@NonNull Offerings offerings) {
                // When there is no current offering, the event gets no callback at all.
                if (offerings.getCurrent() != null) {
                    var availablePackages = offerings.getCurrent().getAvailablePackages();
                    // The list is passed even when empty; only the log line tells the two cases
                    // apart.
                    event.onPackagesReceived(availablePackages);
                    Log.i("EASYAD_SUBSCRIPTION", availablePackages != null && availablePackages.size() > 0 ? availablePackages.size() + " offering packages received." : "No offering packages received!");
                }
            }

            @Override
            public void onError(@NonNull PurchasesError error) {
                event.onError(error);
                Log.e("EASYAD_SUBSCRIPTION", "Offerings error: " + error.getMessage());
            }
        });
    }

    public static void configurePurchases(Context context, String revenueKey, String adJustKey) {
        // Debug logging is switched on for every configuration.
        Purchases.setDebugLogsEnabled(true);
        Purchases.configure(new PurchasesConfiguration.Builder(context, revenueKey).build());
        // Device identifiers are collected and the Adjust ID set only when an Adjust key is given.
        if (adJustKey != null) {
            Purchases.getSharedInstance().collectDeviceIdentifiers();
            Purchases.getSharedInstance().setAdjustID(adJustKey);
        }
    }

    public static void purchasePackage2(Activity activity, Package item, String placement, PurchaseListener event) {
        if (!isConfigured()) {
            // When unconfigured, the listener is never called.
            return;
        }
        PurchaseClient client = PurchaseClient.getInstance();
        if (client == null) {
            logSetupHint();
        } else {
            purchaseWithEntitlement(client.entitlementId, activity, item, placement, event);
        }
    }

    public static void purchaseWithEntitlement(String entitlementString, Activity activity, Package item, String placement, PurchaseListener event) {
        Purchases.getSharedInstance().purchasePackage(activity, item, new PurchaseCallback() {
            @Override
            public void onCompleted(@NonNull StoreTransaction storeTransaction, @NonNull CustomerInfo customerInfo) {
                EntitlementInfo entitlement = customerInfo.getEntitlements().get(entitlementString);
                if (entitlement != null && entitlement.isActive()) {
                    // The purchase is reported as successful only when the entitlement is active.
                    event.onPurchaseResult(true, storeTransaction, customerInfo);
                    var manager = SessionManager.getInstance();
                    if (manager != null) {
                        manager.enabled = true;
                    } else {
                        printSetupHint();
                    }
                    Log.i("EASYAD_SUBSCRIPTION", "Purchased with '" + entitlementString + "' entitlement id.");
                    // The purchase is sent to AdMost with the price in micros, its currency and
                    // the placement as a one-element array.
                    AdMost.getInstance().trackIAP(storeTransaction.getOriginalJson().toString(), storeTransaction.getSignature(), item.getProduct().getPrice().getAmountMicros(), item.getProduct().getPrice().getCurrencyCode(), new String[]{placement}, false);
                } else {
                    // A completed transaction without an active entitlement is still reported as
                    // false, with the transaction and customer info attached.
                    event.onPurchaseResult(false, storeTransaction, customerInfo);
                    var manager = SessionManager.getInstance();
                    if (manager != null) {
                        manager.enabled = false;
                    } else {
                        printSetupHint();
                    }
                    Log.i("EASYAD_SUBSCRIPTION", "No purchase with '" + entitlementString + "' entitlement id!");
                }
            }

            @Override
            public void onError(@NonNull PurchasesError error, boolean b) {
                Log.e("EASYAD_SUBSCRIPTION", "Purchase error with '" + entitlementString + "' entitlement id: " + error.getMessage());
                // On error the transaction and customer info are null; the boolean from the
                // library goes to onError unchanged.
                event.onPurchaseResult(false, null, null);
                event.onError(error, b);
            }
        });
    }

    public static void restorePurchases2(EventGate event) {
        if (!isConfigured()) {
            // Same gate as purchasePackage2: nothing is reported when unconfigured.
            return;
        }
        PurchaseClient client = PurchaseClient.getInstance();
        if (client == null) {
            logSetupHint();
        } else {
            restoreEntitlement(client.entitlementId, event);
        }
    }

    public static void restoreEntitlement(String entitlementString, EventGate event) {
        // Works like checkEntitlement but first restores purchases, so the entitlement it reads
        // reflects the store account.
        Purchases.getSharedInstance().restorePurchases(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(@NonNull CustomerInfo customerInfo) {
                EntitlementInfo entitlement = customerInfo.getEntitlements().get(entitlementString);
                if (entitlement != null && entitlement.isActive()) {
                    event.onRestoreResult(true);
                    var manager = SessionManager.getInstance();
                    if (manager != null) {
                        manager.enabled = true;
                    } else {
                        printSetupHint();
                    }
                    Log.i("EASYAD_SUBSCRIPTION", "Restored purchase with '" + entitlementString + "' entitlement id.");
                } else {
                    event.onRestoreResult(false);
                    var manager = SessionManager.getInstance();
                    if (manager != null) {
                        manager.enabled = false;
                    } else {
                        printSetupHint();
                    }
                    Log.i("EASYAD_SUBSCRIPTION", "No Restored purchase with '" + entitlementString + "' entitlement id!");
                }
            }

            @Override
            public void onError(@NonNull PurchasesError purchasesError) {
                Log.e("EASYAD_SUBSCRIPTION", "Restore purchase error with '" + entitlementString + "' entitlement id: " + purchasesError.getMessage());
                // False is sent before the error, matching the order used by checkEntitlement.
                event.onRestoreResult(false);
                event.onError(purchasesError);
            }
        });
    }

    /**
     * Checks only that a PurchaseClient exists, not that configurePurchases has run.
     */
    private static boolean isConfigured() {
        PurchaseClient client = PurchaseClient.getInstance();
        if (client == null) {
            logSetupHint();
            return false;
        } else {
            return true;
        }
    }

}
