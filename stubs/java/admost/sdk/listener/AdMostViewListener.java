// Stand-in for the AdMost ad SDK (not served by any registry): the native banner's callbacks.
package admost.sdk.listener;

import android.view.View;

public interface AdMostViewListener {
    void onReady(String network, int ecpm, View adView);

    void onFail(int errorCode);

    void onClick(String network);
}
