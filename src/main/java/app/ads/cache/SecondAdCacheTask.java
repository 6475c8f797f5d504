/*
 * Loads one native ad request and, once its listener reports the ad loaded, puts that request into
 * the map from getNativeAdCache under the ad unit's key.
 */
package app.ads.cache;

import adformats.NativeAd;

import ui.callback.AdListener;
import ui.callback.AdUnit;

class SecondAdCacheTask implements Runnable {

    final NativeAd request;
    final AdCacheLoader loader;
    final AdUnit unit;

    SecondAdCacheTask(AdCacheLoader loader, NativeAd request, AdUnit unit) {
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
                AdCacheLoader.getNativeAdCache(SecondAdCacheTask.this.loader).put(SecondAdCacheTask.this.unit.getKey(), SecondAdCacheTask.this.request);
            }
        });
    }
}
