/*
 * Loads one banner request and, once its listener reports the ad loaded, puts that request into
 * the map from getBannerAdCache under the ad unit's key.
 */
package app.ads.cache;

import adformats.BannerAd;

import ui.callback.AdListener;
import ui.callback.AdUnit;

class FirstAdCacheTask implements Runnable {

    final BannerAd request;
    final AdCacheLoader loader;
    final AdUnit unit;

    FirstAdCacheTask(AdCacheLoader loader, BannerAd request, AdUnit unit) {
        this.loader = loader;
        this.request = request;
        this.unit = unit;
    }

    @Override
    public void run() {
        request.load(new AdListener() {
            @Override
            public void onAdLoaded() {
                // As with Map.put, a later load for the same unit key replaces the earlier entry.
                AdCacheLoader.getBannerAdCache(FirstAdCacheTask.this.loader).put(FirstAdCacheTask.this.unit.getKey(), FirstAdCacheTask.this.request);
            }
        });
    }
}
