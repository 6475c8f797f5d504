// Stand-in for the RevenueCat billing SDK (not served by any registry): the customer's
// entitlements by id.
package com.revenuecat.purchases;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntitlementInfos {
    private final Map<String, EntitlementInfo> all;

    public EntitlementInfos(Map<String, EntitlementInfo> all) {
        this.all = new LinkedHashMap<>(all);
    }

    /**
     * Null when the customer has no entitlement with this id.
     */
    public EntitlementInfo get(String identifier) {
        return all.get(identifier);
    }
}
