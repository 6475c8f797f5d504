/*
 * Callbacks for a menu click that runs onFinish, and for filling a container.
 */
package app.callback;

import android.content.Context;
import android.widget.LinearLayout;

public interface MenuNativeListener {
    void onMenuClicked(String placementId, Context context, Runnable onFinish);
    void onSetNative(String placementId, LinearLayout containerView);
}
