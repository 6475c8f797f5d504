/*
 * The cache tasks store loaded ads through its two static accessors, one for banner ads and one
 * for native ads.
 */
package app.ads.cache;

import adbase.AdLoaderBase;

import adengine.AdLoader;

import java.util.Map;

public class AdCacheLoader extends AdLoaderBase {

    private AdLoader adLoader;

    static Map getBannerAdCache(AdCacheLoader loader) {
        return null;
    }

    static Map getNativeAdCache(AdCacheLoader loader) {
        return null;
    }
}
