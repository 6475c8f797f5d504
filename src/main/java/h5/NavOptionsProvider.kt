/*
 * Builds a new NavOptions on every call, with the platform's fade_in and fade_out on all four
 * transitions and no pop-up or launch settings.
 */
package h5

import androidx.navigation.NavOptions

/**
 * The options that module screens navigate with: the next screen fades in over the current one,
 * and the same fade runs backwards when it is popped.
 */
object NavOptionsProvider {
    fun provide(): NavOptions = NavOptions.Builder()
        .setEnterAnim(android.R.anim.fade_in)
        .setExitAnim(android.R.anim.fade_out)
        .setPopEnterAnim(android.R.anim.fade_in)
        .setPopExitAnim(android.R.anim.fade_out)
        .build()
}
