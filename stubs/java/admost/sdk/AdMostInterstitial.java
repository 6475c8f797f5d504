// Stand-in for the AdMost ad SDK (not served by any registry): an interstitial that never loads.
// refreshAd reports a no-fill failure (code 400, AD_ERROR_NO_FILL in app.ads.AdErrorCode) through
// the listener, posted to the main thread as an ad network's answer would be, so the caller's own
// "no ad" path runs.
package admost.sdk;

import admost.sdk.listener.AdMostAdListener;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdMostInterstitial {
    private static final String TAG = "AdMostStandIn";

    /** AdMost's error code for "no ad to serve". */
    public static final int AD_ERROR_NO_FILL = 400;

    private final String zoneId;
    private final AdMostAdListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public AdMostInterstitial(Activity activity, String zoneId, AdMostAdListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    /**
     * Starts a load that fails with AD_ERROR_NO_FILL; a destroyed interstitial reports nothing.
     */
    public void refreshAd(boolean forceRefresh) {
        if (destroyed) {
            return;
        }
        mainHandler.post(() -> {
            if (!destroyed) {
                Log.d(TAG, "no fill for interstitial zone " + zoneId);
                listener.onFail(AD_ERROR_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Nothing is ever loaded, so there is nothing to show.
     */
    public void show() {
        Log.d(TAG, "show ignored: interstitial zone " + zoneId + " is not loaded");
    }

    public void show(String tag) {
        Log.d(TAG, "show(" + tag + ") ignored: interstitial zone " + zoneId + " is not loaded");
    }
}
