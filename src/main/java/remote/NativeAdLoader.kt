/*
 * Passes the container to NativeAds.load and calls onLoaded as soon as that call returns, on the
 * caller's thread.
 */
package remote

import ads.NativeAds
import android.content.Context
import android.widget.LinearLayout

/**
 * Loads the native ad into the container and then runs the action.
 */
object NativeAdLoader {
    @JvmStatic
    fun load(context: Context, container: LinearLayout, onLoaded: () -> Unit) {
        NativeAds.load(context, container)
        onLoaded()
    }
}
