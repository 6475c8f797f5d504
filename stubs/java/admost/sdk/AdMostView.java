// Stand-in for the AdMost ad SDK (not served by any registry): a native banner that never loads.
// load reports a no-fill failure (code 400) through the listener on the main thread, so the
// caller's own "no ad" path runs.
package admost.sdk;

import admost.sdk.listener.AdMostViewListener;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AdMostView {
    private final AdMostViewListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    public AdMostView(Activity activity, String zoneId, AdMostViewListener listener) {
        this.listener = listener;
    }

    public void load() {
        mainHandler.post(() -> {
            if (!destroyed) {
                listener.onFail(AdMostInterstitial.AD_ERROR_NO_FILL);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
