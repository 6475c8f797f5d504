// Stand-in for the AdMost ad SDK (not served by any registry): init answers at once with success,
// and in-app purchase tracking sends nothing anywhere.
package admost.sdk.base;

import admost.sdk.listener.AdMostInitListener;

import android.app.Activity;
import android.util.Log;

public class AdMost {
    private static final String TAG = "AdMostStandIn";

    private static AdMost instance;

    private AdMost() {
    }

    public static synchronized AdMost getInstance() {
        if (instance == null) {
            instance = new AdMost();
        }
        return instance;
    }

    /**
     * Completes at once: onInitCompleted is called before this returns.
     */
    public void init(Activity activity, String appId, AdMostInitListener listener) {
        Log.d(TAG, "init completed for app id " + appId);
        listener.onInitCompleted();
    }

    /**
     * Records nothing: there is no AdMost server to report the purchase to.
     */
    public void trackIAP(String originalJson, String signature, long priceMicros, String currencyCode, String[] tags, boolean isTest) {
        Log.d(TAG, "trackIAP ignored: " + priceMicros + " " + currencyCode);
    }
}
