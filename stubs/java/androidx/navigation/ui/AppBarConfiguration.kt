// Stand-in for androidx.navigation:navigation-ui(-ktx) (not served): the app bar configuration,
// that is which destinations are top level (no Up arrow) and what Up does when nothing is left to
// pop (the openable layout, a drawer, is kept for the caller). Built through the Builder or the Kotlin factory function, as in the library.
package androidx.navigation.ui

import androidx.customview.widget.Openable
import androidx.navigation.NavDestination

class AppBarConfiguration private constructor(
    val topLevelDestinations: Set<Int>,
    val openableLayout: Openable?,
    val fallbackOnNavigateUpListener: OnNavigateUpListener?
) {
    fun interface OnNavigateUpListener {
        fun onNavigateUp(): Boolean
    }

    fun isTopLevelDestination(destination: NavDestination): Boolean =
        destination.id in topLevelDestinations

    class Builder(topLevelDestinationIds: Set<Int>) {
        private val topLevelDestinations = topLevelDestinationIds.toMutableSet()
        private var openableLayout: Openable? = null
        private var fallbackOnNavigateUpListener: OnNavigateUpListener? = null

        fun setOpenableLayout(openableLayout: Openable?): Builder {
            this.openableLayout = openableLayout
            return this
        }

        fun setFallbackOnNavigateUpListener(listener: OnNavigateUpListener?): Builder {
            fallbackOnNavigateUpListener = listener
            return this
        }

        fun build(): AppBarConfiguration =
            AppBarConfiguration(topLevelDestinations, openableLayout, fallbackOnNavigateUpListener)
    }
}

fun AppBarConfiguration(
    topLevelDestinationIds: Set<Int>,
    fallbackOnNavigateUpListener: () -> Boolean = { false }
): AppBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
    .setFallbackOnNavigateUpListener { fallbackOnNavigateUpListener() }
    .build()
