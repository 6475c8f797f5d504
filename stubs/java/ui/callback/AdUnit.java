// Stand-in for a class of the ad SDK whose preload cache is copied in app/ads/cache (the SDK is not
// identified, and no registry serves it; the decompiled copy names it so).
// An ad unit; its key names the unit's entry in the cache.
package ui.callback;

public interface AdUnit {
    String getKey();
}
