package ad.cache;

import ads.ItemTouchAdapter;

import java.util.Map;

import loader.AdLoader;

/**
 * Creates cache for ad events which enables preloading.
 */
public class AdCache extends ItemTouchAdapter {

    private AdLoader loader;

    /**
     * Fill tasks reach the ad-event map through this static accessor, keyed by gate.c().
     */
    static Map adEvents(AdCache cache) {
        return null;
    }

    static Map intersEvents(AdCache cache) {
        return null;
    }

}
