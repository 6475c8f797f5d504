/*
 * Hosts the app's navigation graph and follows each destination change to decide whether the
 * native ad container is shown. On the home destination, with the remote flag "home_native_enable"
 * on, the container is shown and an ad is loaded into it; anywhere else it is hidden. Back on home
 * opens LeaveDialog instead of leaving. The activity is also the MenuNativeListener, so menu taps
 * run an interstitial before their action and ad requests load into the view they pass. onCreate
 * starts interstitials, may set home as the start destination, registers itself for destination
 * changes and schedules a periodic notification.
 */
package com.nortetra.ramadan.kozalakug.activities

import ads.InterstitialManager
import ads.NativeAds
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.callback.MenuNativeListener
import app.notification.NotificationScheduler
import app.session.SessionManager
import com.jalvibex.qaza2.R
import com.nortetra.ramadan.kozalakug.databinding.ActivityMainBinding
import com.nortetra.ramadan.kozalakug.ui.LeaveDialog
import app.remoteconfig.DurationParser
import kotlin.properties.Delegates
import tasks.BackgroundExecutor
import tasks.NotificationPreparer

class MainActivity :AppCompatActivity() ,MenuNativeListener,
    NavController.OnDestinationChangedListener{

    lateinit var binding: ActivityMainBinding
    /**
     * Reading this before the first destination change throws IllegalStateException;
     * addOnDestinationChangedListener reports the current destination at once when there is one.
     */
    var destinationId: Int by Delegates.notNull()
    lateinit var  easyAdIntegrationListener : MenuNativeListener
    /**
     * Is first used after setContentView in onCreate, so the host fragment exists by then; the
     * non-null cast throws if the layout has no nav_host_fragment.
     */
    private val navController: NavController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController
    }

    override fun onBackPressed() {
        when (destinationId) {
            // On home, back shows the leave dialog with this activity as both context and
            // listener; the lambda reloads the main native ad whenever LeaveDialog calls it.
            R.id.homeFragment -> LeaveDialog.show(this, this) {
                loadNativeAd(binding.nativeAdContainer)
            }
            else -> super.onBackPressed()
        }
    }

    private fun setNotification(){
        // Runs on the calling thread before the background task is queued.
        NotificationPreparer.prepare(this)
        // Builds and shows the scheduled notification off the main thread, reading its settings
        // through the four key names below and opening SplashActivity when tapped.
        BackgroundExecutor.execute(this) {
            NotificationScheduler(this)
                .setKeys(
                    "periodic_notification_enable",
                    "periodic_notification_title",
                    "periodic_notification_text",
                    "periodic_notification_hour"
                )
                .withSmallIcon(R.drawable.notif_icon)
                .withActivityIntent(SplashActivity::class.java)
                .show()
        }

    }
    private fun setStartDestination(){
        // Only an enabled session swaps in main_nav_graph with homeFragment as start; otherwise
        // the controller keeps the graph it already has.
        if (SessionManager.getInstance().enabled) {
            val navGraph = navController.navInflater.inflate(R.navigation.main_nav_graph)
            navGraph.setStartDestination(R.id.homeFragment)
            navController.graph = navGraph
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this,R.layout.activity_main)
        InterstitialManager.initialize(this)
        setStartDestination()
        easyAdIntegrationListener=this
        navController.addOnDestinationChangedListener(this)
        setNotification()

    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        destinationId = destination.id
        val container = binding.nativeAdContainer

        val isHomeFragment = destination.id == R.id.homeFragment
        // The remote flag is read only on home; because it is ANDed with isHomeFragment, the check
        // below depends only on isNativeEnabled.
        val isNativeEnabled = isHomeFragment && DurationParser.getBoolean("home_native_enable")

        if (isHomeFragment && isNativeEnabled) {
            container.visibility = View.VISIBLE
            loadNativeAd(container)
        } else {
            // GONE rather than INVISIBLE, so the container takes no layout space off home.
            container.visibility = View.GONE
        }
    }

    /**
     * placementName and moduleContext are ignored; onDismiss runs only once InterstitialManager's
     * showThen calls back.
     */
    override fun onMenuClicked(placementName: String?, moduleContext: Context, onDismiss: Runnable) {
        InterstitialManager.showThen {
            onDismiss.run()
        }
    }
    override fun onSetNative(placementName: String?, nativeView: LinearLayout) {
        loadNativeAd(nativeView)
    }

    fun onSetBanner(placementName: String?, bannerView: LinearLayout) {
        TODO("Not yet implemented")
    }

    fun loadNativeAd(nativeContainer: LinearLayout){
        NativeAds.load(this,nativeContainer)
    }
    /**
     * Reloads the home ad on every resume, for example after an interstitial or another activity
     * closes.
     */
    override fun onResume() {
        super.onResume()
     if(destinationId==R.id.homeFragment){
         loadNativeAd(binding.nativeAdContainer)
     }
    }

}
