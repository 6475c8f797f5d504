/*
 * Configures AdmostInters objects with enable and zone keys and keeps the menu and resume ones in
 * fields. initialize must run before showThen for the menu ad to take part; until then showThen
 * runs the action directly.
 */
package ads

import android.app.Activity
import com.jalvibex.easyad.inters.BaseInters
import com.jalvibex.easyad.inters.IntersEvent
import com.jalvibex.easyadadmost.inters.AdmostInters

/**
 * Builds the app's interstitials from their remote-config keys: the app-open one of the splash,
 * the menu one shown every few menu clicks, and the one shown when the app comes back to the
 * foreground.
 */
object InterstitialManager {
    /**
     * Replaced on every initialize call, so the most recent activity's ads are the ones kept.
     */
    private var menuInters: AdmostInters? = null
    private var resumeInters: AdmostInters? = null

    /**
     * The app-open interstitial of the splash. When isCanGoNextActivity is false the ad only
     * loads, and the splash stays where it is after it.
     */
    @JvmStatic
    fun createSplashInters(activity: Activity, isCanGoNextActivity: Boolean): BaseInters<*, *> {
        val inters = AdmostInters(activity)
            .rcEnableKey("admost_app_open_inters_enable")
            .withRemoteConfigId("admost_app_id", "admost_app_open_inters_zone_id")
        // Otherwise setRunnable is given an empty block, so nothing from this code runs after the
        // ad.
        return if (isCanGoNextActivity) inters else inters.setRunnable {}
    }

    /**
     * Loads the menu interstitial and sets up the resume ad for the activity.
     */
    @JvmStatic
    fun initialize(activity: Activity) {
        menuInters = AdmostInters(activity)
            .rcEnableKey("admost_menu_inters_enable")
            .withRemoteConfigId("admost_app_id", "admost_inters_zone_id")
            .setIntersFrequencyKey("menu_inters_frequency")
            .execute(IntersEvent.RequestedEvent)
        resumeInters = AdmostInters(activity)
            .rcEnableKey("app_resume_inters_enabled")
            .withRemoteConfigId("admost_app_id", "app_resume_zone_id")
            .execute(IntersEvent.ClickedEvent)
    }

    /**
     * Counts a menu click: every menu_inters_frequency clicks the interstitial shows first; the
     * action runs after it, or at once when no ad shows.
     */
    @JvmStatic
    fun showThen(action: () -> Unit) {
        // A local copy lets Kotlin smart-cast it, since the var field itself could change between
        // the check and the call.
        val inters = menuInters
        // When the ad object exists, the action goes to it as its callback and is not called here.
        if (inters == null) action() else inters.execute(IntersEvent.FailedEvent) { action() }
    }
}
