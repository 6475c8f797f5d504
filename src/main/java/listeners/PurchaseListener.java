/*
 * SubscriptionFragment's override takes transaction and customerInfo as nullable. userCancelled
 * separates a cancel by the user from a failure.
 */
package listeners;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.models.StoreTransaction;

/**
 * Receives the outcome of a purchase.
 */
public interface PurchaseListener {
    void onPurchaseResult(boolean success, StoreTransaction transaction, CustomerInfo customerInfo);

    void onError(PurchasesError error, boolean userCancelled);
}
