/*
 * Builds a bundle with currency and value only when revenue is positive, where value is revenue
 * divided by 1000 (2500 gives 2.5).
 */
package app.remoteconfig

import android.content.Context
import android.os.Bundle

object AnalyticsLogger {
    fun logRevenue(context: Context, revenue: Float) {
        val bundle: Bundle = Bundle()
        val adRevenue: Double = (revenue / 1000.0)
        if ((revenue > 0)) {
            bundle.putString("currency", "USD")
            bundle.putDouble("value", adRevenue)
        }
    }
}
