/*
 * Used by fetchOfferings. The list may arrive null, which SubscriptionFragment treats as empty.
 */
package listeners;

import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchasesError;

import java.util.List;

/**
 * Receives the packages of the current offering.
 */
public interface AdListener {
    void onPackagesReceived(List<Package> packages);

    void onError(PurchasesError error);
}
