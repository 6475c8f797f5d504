// Stand-in for the AdMost ad SDK (not served by any registry): the callbacks of an ad zone, here
// of AdMostInterstitial.
package admost.sdk.listener;

public interface AdMostAdListener {
    /** The ad is loaded; ecpm is the network's price in hundredths. */
    void onReady(String network, int ecpm);

    void onFail(int errorCode);

    void onDismiss(String message);

    void onShown(String network);

    void onClicked(String network);

    void onComplete(String network);

    void onStatusChanged(int status);
}
