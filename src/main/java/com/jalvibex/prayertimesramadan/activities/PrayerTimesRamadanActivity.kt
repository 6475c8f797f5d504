/*
 * Hosts the prayer-times screens in one navigation host, with the toolbar and the drawer's nav
 * view both wired to a single NavController. onCreate starts a data refresh, inflates the binding,
 * connects the action bar and nav view, then adds a destination listener that shows the native
 * container only on the home destination and hands it to AdActionRunner's menu listener. Up and
 * back both close the activity from home; elsewhere they pop with navigateUp and finish when
 * nothing is left. binding and navController are set in onCreate and assumed non-null by every
 * later method.
 */
package com.jalvibex.prayertimesramadan.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.jalvibex.prayertimesramadan.R
import com.jalvibex.prayertimesramadan.databinding.PtrActivityPrayerTimesBinding
import app.prayer.PrayerTimesHelper
import app.remoteconfig.AdActionRunner

class PrayerTimesRamadanActivity : AppCompatActivity() {

    private var binding: PtrActivityPrayerTimesBinding? = null
    private var mAppBarConfiguration: AppBarConfiguration? = null
    private var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fetches cities, method and times when today's times are not stored yet.
        PrayerTimesHelper.refreshData(this, false)

        binding = PtrActivityPrayerTimesBinding.inflate(layoutInflater)

        setContentView(binding!!.root)

        binding!!.appBarPrayerTimes.toolbar.setTitle(R.string.ptr_title)
        setSupportActionBar(binding!!.appBarPrayerTimes.toolbar)

        val drawerLayout = binding!!.drawerLayout
        val navView = binding!!.navView

        navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_prayer_times)

        // The empty top-level set marks no destination as top-level, so the toolbar shows an Up
        // arrow on every screen, home included, and taps reach onSupportNavigateUp.
        val mAppBarConfiguration = AppBarConfiguration.Builder(emptySet<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                return@setFallbackOnNavigateUpListener false
            }
            .build()

        NavigationUI.setupActionBarWithNavController(
            this,
            navController!!,
            mAppBarConfiguration
        )

        NavigationUI.setupWithNavController(navView, navController!!)

        navController!!.addOnDestinationChangedListener { ctrl, destination, arguments ->
            val nativeContainer = binding!!.appBarPrayerTimes.nativeContainer

            if (destination != null && destination.id == R.id.nav_home) {
                nativeContainer.visibility = View.VISIBLE
                // Throws if menuListener has not been set before the first visit to home.
                AdActionRunner.menuListener!!.onSetNative(AdActionRunner.menuTag, nativeContainer)
            } else {
                nativeContainer.visibility = View.GONE
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {

        // Home ends the navigation path, so Up closes the activity instead of asking the
        // controller.
        if (navController!!.currentDestination != null && navController!!.currentDestination!!.id == R.id.nav_home) {
            finish()
            return true
        }

        var result = navController!!.navigateUp()

        if (!result) {
            result = (super.onSupportNavigateUp())
        }

        // Neither the controller nor the superclass handled Up, so the activity finishes and
        // reports the event as handled.
        if (!result) {
            finish()
            return true
        }

        return result
    }

    override fun onBackPressed() {

        if (navController!!.currentDestination != null && navController!!.currentDestination!!.id == R.id.nav_home) {
            finish()
            return
        }

        val result = navController!!.navigateUp()

        // Nothing left to pop, so back leaves the activity.
        if (!result) {
            finish()
        }
    }

    /**
     * A no-op until onCreate has inflated the binding.
     */
    fun showNative(show: Boolean) {
        if (binding == null) {
            return
        }

        binding!!.appBarPrayerTimes.showNative = show
    }

    companion object
}
