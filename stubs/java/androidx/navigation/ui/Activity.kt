// Stand-in for androidx.navigation:navigation-ui-ktx (not served): the Kotlin extension form of
// NavigationUI.setupActionBarWithNavController.
@file:JvmName("ActivityKt")
package androidx.navigation.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController

/**
 * configuration has no default here, while the library defaults it to an AppBarConfiguration built
 * from the NavController's graph.
 */
fun AppCompatActivity.setupActionBarWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration
) {
    NavigationUI.setupActionBarWithNavController(this, navController, configuration)
}
