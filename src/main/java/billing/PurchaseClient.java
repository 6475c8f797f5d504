/*
 * Collects billing settings through a chained builder and publishes the built client in a static
 * field that getInstance reads. Each builder setter stores one value and returns the builder, so
 * calls chain. build first configures the Purchases SDK through SubscriptionManager with the
 * context and key, then creates the client from the builder's values and replaces the static
 * instance. Calls to getInstance before any build return null.
 */
package billing;

import android.content.Context;

import app.subscription.SubscriptionManager;

/**
 * The app's billing settings: API key, entitlement id and the override flags. build() keeps the
 * client as the process-wide instance and configures the Purchases SDK with the key.
 */
public final class PurchaseClient {
    /**
     * Set only by build; the last build wins.
     */
    private static PurchaseClient instance;

    public final String apiKey;
    public final String entitlementId;
    public final boolean overrideEnabled;
    public final boolean overrideSubscribed;
    public final EntitlementCallback listener;

    /**
     * Copies the builder's values once; all fields are final, so later builder calls do not reach
     * this client.
     */
    private PurchaseClient(PurchaseClientBuilder builder) {
        apiKey = builder.apiKey;
        entitlementId = builder.entitlementId;
        overrideEnabled = builder.overrideEnabled;
        overrideSubscribed = builder.overrideSubscribed;
        listener = builder.listener;
    }

    public static PurchaseClient getInstance() {
        return instance;
    }

    public static final class PurchaseClientBuilder {
        private final Context context;
        private String apiKey;
        private String entitlementId;
        private boolean overrideEnabled;
        private boolean overrideSubscribed;
        private EntitlementCallback listener;

        public PurchaseClientBuilder(Context context) {
            this.context = context;
        }

        public PurchaseClientBuilder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public PurchaseClientBuilder entitlement(String entitlementId) {
            this.entitlementId = entitlementId;
            return this;
        }

        /**
         * With overrideEnabled set, the check answers overrideSubscribed without asking the store.
         */
        public PurchaseClientBuilder options(boolean overrideEnabled, boolean overrideSubscribed) {
            this.overrideEnabled = overrideEnabled;
            this.overrideSubscribed = overrideSubscribed;
            return this;
        }

        public PurchaseClientBuilder listener(EntitlementCallback listener) {
            this.listener = listener;
            return this;
        }

        public PurchaseClient build() {
            // Runs before the client exists, so the SDK is configured with the key while
            // getInstance still returns the previous client until the next line.
            SubscriptionManager.configurePurchases(context, apiKey, null);
            instance = new PurchaseClient(this);
            return instance;
        }
    }
}
