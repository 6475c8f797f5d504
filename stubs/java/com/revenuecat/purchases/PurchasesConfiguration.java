// Stand-in for the RevenueCat billing SDK (not served by any registry): the settings passed to
// Purchases.configure.
package com.revenuecat.purchases;

import android.content.Context;

public class PurchasesConfiguration {
    private final Context context;
    private final String apiKey;

    private PurchasesConfiguration(Builder builder) {
        this.context = builder.context;
        this.apiKey = builder.apiKey;
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;

        public Builder(Context context, String apiKey) {
            this.context = context;
            this.apiKey = apiKey;
        }

        public PurchasesConfiguration build() {
            return new PurchasesConfiguration(this);
        }
    }
}
