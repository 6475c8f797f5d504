/*
 * Checks the POST_NOTIFICATIONS permission and, on Android 13 and later, asks for it when it is
 * missing and the context is an activity; in every other case it returns without doing anything.
 */
package tasks

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Makes sure the app may post notifications: from Android 13 on, an activity asks the user for the
 * permission once it is missing.
 */
object NotificationPreparer {
    /**
     * This code comes back in the activity's onRequestPermissionsResult, so the answer to this
     * request can be told apart from answers to other requests.
     */
    private const val REQUEST_CODE = 1001

    @JvmStatic
    fun prepare(context: Context) {
        // Below API 33 there is no runtime notification permission to request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            == PackageManager.PERMISSION_GRANTED
        ) return
        // Only an activity can show the request dialog; for any other context the permission stays
        // missing.
        if (context is Activity) {
            ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE)
        }
    }
}
