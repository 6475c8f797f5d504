// Stand-in for androidx.navigation:navigation-ui (not served): ties an activity's action bar to a
// NavController. On each destination change the title becomes the destination's label, and the
// Up arrow shows on every destination that the configuration does not call top level.
package androidx.navigation.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination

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
        destination.label?.let { actionBar.title = it }
        actionBar.setDisplayHomeAsUpEnabled(!configuration.isTopLevelDestination(destination))
    }
}
