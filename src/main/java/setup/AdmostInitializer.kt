/*
 * Starts the AdMost SDK for one activity, and the listener receives the SDK's init result.
 */
package setup

import admost.sdk.base.AdMost
import admost.sdk.listener.AdMostInitListener
import android.app.Activity
import app.remoteconfig.DurationParser.RemoteConfigReader

/**
 * Starts the AdMost SDK with the app id that remote config holds under the given key.
 */
class AdmostInitializer(private val activity: Activity) {
    /**
     * The app id is read from remote config when this runs, so remote config must already hold a
     * value for the key by then.
     */
    fun initialize(appIdKey: String, listener: AdMostInitListener) {
        AdMost.getInstance().init(activity, RemoteConfigReader.getString(appIdKey), listener)
    }
}
