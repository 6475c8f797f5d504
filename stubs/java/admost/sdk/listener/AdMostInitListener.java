// Stand-in for the AdMost ad SDK (not served by any registry): the callback of AdMost.init.
package admost.sdk.listener;

public interface AdMostInitListener {
    void onInitCompleted();

    void onInitFailed(int errorCode);
}
