/*
 * Hosts the navigation graph and drives back and up behaviour, the toolbar and the native ad
 * container from the current destination. Each destination change is stored in destination, which
 * the back and up handlers read to decide whether to finish the activity or pop. The main-thread
 * handler is shared with the fragments, which post delayed pops on it. Every back or up press
 * clears that handler first, so a pending pop cannot run after the user has already left the
 * screen.
 */
package com.jalvibex.qaza2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.jalvibex.qaza2.databinding.QaActivityQaza2Binding
import com.jalvibex.qaza2.util.SharedPrefUtil
import app.remoteconfig.AdActionRunner

class Qaza2Activity : AppCompatActivity(), NavController.OnDestinationChangedListener {
    lateinit var binding: QaActivityQaza2Binding

    /**
     * Lazy because the nav host fragment only exists once setContentView has run in onCreate, so
     * the first access must come after that.
     */
    val navController: NavController by lazy {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHostFragment.navController
    }

    /**
     * Set by onDestinationChanged; the back and up handlers read it.
     */
    lateinit var destination: NavDestination

    /**
     * Runs on the main looper so that fragments can post UI work, such as popBackStack, onto it.
     */
    val handler = Handler(Looper.getMainLooper())
    override fun onSupportNavigateUp(): Boolean {
        handler.removeCallbacksAndMessages(null)
        // Home is the root screen, so up there closes the activity instead of leaving an empty
        // back stack.
        return if (destination.id == R.id.homeFragment) {
            finish()
            true
        } else {
            navController.navigateUp()
        }
    }

    override fun onBackPressed() {
        handler.removeCallbacksAndMessages(null)
        if (destination.id == R.id.homeFragment) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.qa_activity_qaza2)
        SharedPrefUtil.init(this)

        setSupportActionBar(binding.materialToolbar)
        // An empty top-level set plus a fallback that returns false gives every destination, home
        // included, an up arrow, which onSupportNavigateUp then handles.
        setupActionBarWithNavController(navController, AppBarConfiguration(setOf()) { false })
        // Registered after the action bar setup, and onDestinationChanged also fires for the
        // current destination, which fills destination.
        navController.addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        this.destination = destination
        // Replaces the up icon with the app's own arrow on every destination.
        binding.materialToolbar.setNavigationIcon(R.drawable.qa_ic_leftarrow)

        // The native ad is shown on every screen except the salah list
        val nativeAdContainer = binding.nativeAdContainer
        if (destination.id != R.id.salahFragment) {
            nativeAdContainer.visibility = View.VISIBLE
            // Passes the container only when a listener is set; otherwise the container is shown
            // but left empty.
            AdActionRunner.menuListener?.let { it.onSetNative(AdActionRunner.menuTag, nativeAdContainer) }
        } else {
            nativeAdContainer.visibility = View.GONE
        }
    }
}
