/*
 * Starts app-wide services once per process when the Application is created. In order, it builds
 * the ads setup from remote-config defaults, builds the purchase client for the "premium"
 * entitlement, and creates an analytics tracker configured with a seed table. Every build() result
 * is discarded.
 */
package com.nortetra.ramadan.kozalakug;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import analytics.AnalyticsTracker;
import billing.PurchaseClient;

import app.remote.LookupTables;
import app.remote.RemoteConfigDefaults;

import app.remoteconfig.AdsSetup;

import java.util.Arrays;

@StabilityInferred(parameters = 0)
public final class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialize the AdsSetup
        new AdsSetup.AdsSetupBuilder(RemoteConfigDefaults.INSTANCE.getDefaults()).build();

        new PurchaseClient.PurchaseClientBuilder(this)
                .apiKey("PURCHASE_API_KEY")
                .entitlement("premium")
                .options(false,false)
                .listener(null)
                .build();

        AnalyticsTracker analyticsTracker = AnalyticsTracker.Companion.create("APP_TOKEN");

        final long[] seeds = LookupTables.getSeeds();

        // Passes a separate copy of the seeds array, so the tracker never holds the array that
        // LookupTables returned.
        analyticsTracker.configure(Arrays.copyOf(seeds, seeds.length));
    }
}
