// Stand-in for the RevenueCat billing SDK (not served by any registry): one entitlement of the
// customer.
package com.revenuecat.purchases;

public class EntitlementInfo {
    private final boolean active;

    public EntitlementInfo(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
