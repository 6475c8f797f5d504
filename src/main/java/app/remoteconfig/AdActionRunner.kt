/*
 * Stores a menu listener, tag and activity, then starts the launcher activity. Later, showMenu
 * hands the stored tag to that listener or, when none was given, just runs the dismiss callback.
 */
package app.remoteconfig

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.callback.MenuNativeListener

@SuppressLint("StaticFieldLeak")
object AdActionRunner {
    var menuListener: MenuNativeListener? = null
        private set
    var menuTag: String? = null
        private set
    private var currentActivity: Activity? = null

    fun launch(
        context: Context,
        launcherActivity: Class<*>,
        listener: MenuNativeListener? = null,
        tag: String? = null,
        activity: Activity? = null
    ) {
        // Set before startActivity so the started screen finds them; each launch overwrites the
        // previous values.
        menuListener = listener
        menuTag = tag
        currentActivity = activity
        val intent = Intent(context, launcherActivity)
        context.startActivity(intent)
    }

    fun showMenu(context: Context, onDismiss: Runnable) {
        val listener = menuListener
        if (listener != null) {
            listener.onMenuClicked(menuTag, context, onDismiss)
        } else {
            onDismiss.run()
        }
    }
}
