/*
 * init must run before load: until it does, enabled is false and load only hides the container.
 */
package ads

import admost.sdk.AdMostView
import admost.sdk.listener.AdMostViewListener
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.remoteconfig.DurationParser.RemoteConfigReader

/**
 * The native banner ads: init reads whether they are enabled and which zone they come from; load
 * puts an ad into the container, or hides the container when there is none.
 */
object NativeAds {
    var enabled = false
        private set
    var zoneId: String? = null
        private set

    @JvmStatic
    fun init(activity: Activity) {
        enabled = RemoteConfigReader.getBoolean("admost_native_banner_enable")
        zoneId = RemoteConfigReader.getString("admost_native_banner_zone_id")
    }

    @JvmStatic
    fun load(context: Context, container: LinearLayout) {
        // A context that is not an Activity, such as an application context, gives null here, and
        // the container is hidden.
        val activity = context as? Activity
        if (!enabled || activity == null) {
            container.visibility = View.GONE
            return
        }
        // zoneId is passed exactly as init read it.
        AdMostView(activity, zoneId, object : AdMostViewListener {
            override fun onReady(network: String, ecpm: Int, adView: View) {
                // Clears earlier views so that a repeated load replaces the ad rather than
                // stacking a second one.
                container.removeAllViews()
                container.addView(adView)
                container.visibility = View.VISIBLE
            }

            override fun onFail(errorCode: Int) {
                // The container stays gone after a failure; nothing here tries again.
                container.visibility = View.GONE
            }

            override fun onClick(network: String) {}
        }).load()
    }
}
