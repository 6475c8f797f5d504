// Stand-in for androidx.navigation:navigation-ui(-ktx) (not served): the app bar configuration,
// that is which destinations are top level (no Up arrow). Built through the Builder or the Kotlin
// factory function, as in the library; the drawer and the fallback Up listener that the callers
// give are taken and not used.
package androidx.navigation.ui

import androidx.customview.widget.Openable
import androidx.navigation.NavDestination

class AppBarConfiguration private constructor(val topLevelDestinations: Set<Int>) {
    fun interface OnNavigateUpListener {
        fun onNavigateUp(): Boolean
    }

    fun isTopLevelDestination(destination: NavDestination): Boolean =
        destination.id in topLevelDestinations

    class Builder(private val topLevelDestinationIds: Set<Int>) {
        fun setOpenableLayout(openableLayout: Openable?): Builder = this

        fun setFallbackOnNavigateUpListener(listener: OnNavigateUpListener?): Builder = this

        fun build(): AppBarConfiguration = AppBarConfiguration(topLevelDestinationIds.toSet())
    }
}

fun AppBarConfiguration(
    topLevelDestinationIds: Set<Int>,
    fallbackOnNavigateUpListener: () -> Boolean = { false }
): AppBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
    .setFallbackOnNavigateUpListener { fallbackOnNavigateUpListener() }
    .build()
