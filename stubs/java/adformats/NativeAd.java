// Stand-in for a class of the ad SDK whose preload cache is copied in app/ads/cache (the SDK is not
// identified, and no registry serves it; the decompiled copy names it so).
// A native ad request. As with the other ad stand-ins here, no ad ever fills, so load() never
// reports a loaded ad.
package adformats;

import ui.callback.AdListener;

public class NativeAd {
    public void load(AdListener listener) {
    }
}
