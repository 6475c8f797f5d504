// Stand-in for the attribution/analytics SDK behind AnalyticsTracker (not served by any registry):
// it keeps the app token and the configuration it is given, and sends nothing anywhere.
package analytics;

import android.util.Log;

public final class AnalyticsTracker {
    public static final Companion Companion = new Companion();

    private final String appToken;
    private long[] configuration;

    private AnalyticsTracker(String appToken) {
        this.appToken = appToken;
    }

    public void configure(long[] configuration) {
        this.configuration = configuration;
        Log.d("AnalyticsStandIn", "configured " + appToken + " with " + configuration.length + " values");
    }

    public static final class Companion {
        private Companion() {
        }

        public AnalyticsTracker create(String appToken) {
            return new AnalyticsTracker(appToken);
        }
    }
}
