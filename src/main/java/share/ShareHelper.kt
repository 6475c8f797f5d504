/*
 * Builds a plain-text ACTION_SEND intent that holds the app's store link and opens it through the
 * system chooser.
 */
package share

import android.content.Context
import android.content.Intent

/**
 * Shares the app's store page through the system chooser.
 */
object ShareHelper {
    /**
     * The text, when given, goes before the store link.
     */
    fun share(context: Context, packageName: String, text: String?) {
        val link = "https://play.google.com/store/apps/details?id=$packageName"
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // With the text "Try this", the message is "Try this", a newline, then the link; a
            // null text sends the link alone.
            putExtra(Intent.EXTRA_TEXT, if (text == null) link else "$text\n$link")
        }
        // A null chooser title leaves the system's own heading in place.
        context.startActivity(Intent.createChooser(sendIntent, null))
    }
}
