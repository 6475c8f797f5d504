package ads

import android.app.Activity
import com.jalvibex.easyad.inters.BaseInters
import com.jalvibex.easyadadmost.inters.AdmostInters

/**
 * Builds the app's interstitials from their remote-config keys.
 */
object InterstitialManager {
    /**
     * The app-open interstitial of the splash. When isCanGoNextActivity is false the ad only
     * loads, and the splash stays where it is after it.
     */
    @JvmStatic
    fun createSplashInters(activity: Activity, isCanGoNextActivity: Boolean): BaseInters<*, *> {
        val inters = AdmostInters(activity)
            .rcEnableKey("admost_app_open_inters_enable")
            .withRemoteConfigId("admost_app_id", "admost_app_open_inters_zone_id")
        return if (isCanGoNextActivity) inters else inters.setRunnable {}
    }
}
