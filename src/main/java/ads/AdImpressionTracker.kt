/*
 * Forwards every value it is told, with the context it was built with, to
 * AnalyticsLogger.logRevenue, and keeps no state of its own.
 */
package ads

import android.content.Context
import app.callback.ValueChangedListener
import app.remoteconfig.AnalyticsLogger

/**
 * Hears the CPM of each interstitial impression and logs it as ad revenue.
 */
class AdImpressionTracker(private val context: Context) : ValueChangedListener {
    override fun onValueChanged(value: Float) {
        AnalyticsLogger.logRevenue(context, value)
    }
}
