/*
 * Hosts the letter screens in a NavHostFragment tied to the toolbar. It shows a native ad
 * container only on the destinations listed in nativeFragments. A destination listener records the
 * current destination, and the back handling uses it to choose between finishing and popping.
 */
package com.jalvibex.elifba.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.jalvibex.elifba.databinding.ActivityElifbaBinding
import com.jalvibex.qaza2.R
import app.remoteconfig.AdActionRunner

class ElifbaActivity : AppCompatActivity() {

    companion object

    private lateinit var binding: ActivityElifbaBinding

    lateinit var navController: NavController

    lateinit var destination: NavDestination

    /**
     * Destination ids that get the native ad; each time one of them is entered, the menu listener
     * is asked to fill the container.
     */
    val nativeFragments = listOf(R.id.homeFragment)



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityElifbaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        val navHostFragment = supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        navController = navHostFragment.navController
        // With no top-level destinations, every screen, home included, gets an Up arrow, and the
        // fallback returns false when nothing is left to pop.
        val appBarConfiguration = AppBarConfiguration.Builder(emptySet<Int>())
            .setOpenableLayout(null).setFallbackOnNavigateUpListener { false }.build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

        navController.addOnDestinationChangedListener { navController, destination, args ->
            this.destination = destination
            binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)

            if (nativeFragments.contains(destination.id)) {
                AdActionRunner.menuListener?.onSetNative(AdActionRunner.menuTag, binding.nativeContainer)
                binding.nativeContainer.visibility = View.VISIBLE
            }
            else binding.nativeContainer.visibility = View.GONE
        }
    }

    /**
     * Up goes through onBackPressed, so it follows the same home-screen rule as the back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * destination is lateinit and only the listener assigns it, so this relies on at least one
     * destination change having been reported first.
     */
    override fun onBackPressed() {
        // On the home screen, back closes the activity instead of popping the navigation stack.
        if (destination.id == R.id.homeFragment) finish() else super.onBackPressed()
    }
}
