// Stand-in for a class of the ad SDK whose preload cache is copied in app/ads/cache (the SDK is not
// identified, and no registry serves it; the decompiled copy names it so).
// The callback of an ad request.
package ui.callback;

public interface AdListener {
    void onAdLoaded();
}
