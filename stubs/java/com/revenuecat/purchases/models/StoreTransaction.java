// Stand-in for the RevenueCat billing SDK (not served by any registry): the store's record of a
// purchase.
package com.revenuecat.purchases.models;

import org.json.JSONObject;

public class StoreTransaction {
    private final JSONObject originalJson;
    private final String signature;

    public StoreTransaction(JSONObject originalJson, String signature) {
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public JSONObject getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
