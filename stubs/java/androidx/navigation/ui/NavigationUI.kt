// Stand-in for androidx.navigation:navigation-ui (not served): ties an activity's action bar to a
// NavController. On each destination change the title becomes the destination's label, and the
// Up arrow shows on every destination that the configuration does not call top level. A
// NavigationView's item opens the destination of the same id and shows as checked while that
// destination is current.
package androidx.navigation.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.navigation.NavigationView

object NavigationUI {
    @JvmStatic
    fun setupActionBarWithNavController(
        activity: AppCompatActivity,
        navController: NavController,
        configuration: AppBarConfiguration
    ) {
        navController.addOnDestinationChangedListener(
            ActionBarOnDestinationChangedListener(activity, configuration)
        )
    }

    @JvmStatic
    fun setupWithNavController(navigationView: NavigationView, navController: NavController) {
        navigationView.setNavigationItemSelectedListener { item ->
            if (navController.graph.findNode(item.itemId) == null) return@setNavigationItemSelectedListener false
            // Plain navigate to the item's id; the library's version navigates single-top,
            // normally popping back to the graph's start destination, and closes a drawer that
            // holds the NavigationView.
            navController.navigate(item.itemId)
            true
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            navigationView.menu.findItem(destination.id)?.isChecked = true
        }
    }
}

internal class ActionBarOnDestinationChangedListener(
    private val activity: AppCompatActivity,
    private val configuration: AppBarConfiguration
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        if (destination is FloatingWindow) return
        val actionBar = activity.supportActionBar ?: throw IllegalStateException(
            "Activity $activity does not have an ActionBar set via setSupportActionBar()"
        )
        // Sets the label as it stands; the library fills "{name}" placeholders in the label from
        // the destination's arguments.
        destination.label?.let { actionBar.title = it }
        actionBar.setDisplayHomeAsUpEnabled(!configuration.isTopLevelDestination(destination))
    }
}
