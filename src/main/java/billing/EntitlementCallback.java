/*
 * Receives the outcome of one entitlement check through one of two methods, depending on success.
 */
package billing;

import com.revenuecat.purchases.PurchasesError;

/**
 * The answer of a subscription check: whether the entitlement is active, or the error.
 */
public interface EntitlementCallback {
    void onResult(boolean isEntitled);

    void onError(PurchasesError error);
}
