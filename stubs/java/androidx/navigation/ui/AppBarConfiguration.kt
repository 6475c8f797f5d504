// Stand-in for androidx.navigation:navigation-ui(-ktx) (not served): the app bar configuration,
// that is which destinations are top level (no Up arrow) and what Up does when nothing is left to
// pop. Built through the Builder or the Kotlin factory function, as in the library.
package androidx.navigation.ui

import androidx.customview.widget.Openable
import androidx.navigation.NavDestination

class AppBarConfiguration private constructor(
    val topLevelDestinations: Set<Int>,
    val fallbackOnNavigateUpListener: OnNavigateUpListener?
) {
    fun interface OnNavigateUpListener {
        fun onNavigateUp(): Boolean
    }

    fun isTopLevelDestination(destination: NavDestination): Boolean =
        destination.id in topLevelDestinations

    class Builder(topLevelDestinationIds: Set<Int>) {
        private val topLevelDestinations = topLevelDestinationIds.toMutableSet()
        private var fallbackOnNavigateUpListener: OnNavigateUpListener? = null
        // The drawer that Up would open; taken and not used, as no caller has one.
        private var openableLayout: Openable? = null

        fun setOpenableLayout(openableLayout: Openable?): Builder {
            this.openableLayout = openableLayout
            return this
        }

        fun setFallbackOnNavigateUpListener(listener: OnNavigateUpListener?): Builder {
            fallbackOnNavigateUpListener = listener
            return this
        }

        fun build(): AppBarConfiguration =
            AppBarConfiguration(topLevelDestinations, fallbackOnNavigateUpListener)
    }
}

fun AppBarConfiguration(
    topLevelDestinationIds: Set<Int>,
    fallbackOnNavigateUpListener: () -> Boolean = { false }
): AppBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
    .setFallbackOnNavigateUpListener { fallbackOnNavigateUpListener() }
    .build()
