/*
 * SubscriptionFragment shows a toast from onRestoreResult and only logs onError.
 */
package listeners;

import com.revenuecat.purchases.PurchasesError;

/**
 * Receives the outcome of a restore.
 */
public interface EventGate {
    void onRestoreResult(boolean restored);

    void onError(PurchasesError error);
}
