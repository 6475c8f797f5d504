// Stand-in for Firebase Crashlytics' internal Logger (firebase-crashlytics, not served by any
// registry): the verbose log line that the copied GET request (app/network) writes, sent to
// android.util.Log under Crashlytics' tag.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    public static final String TAG = "FirebaseCrashlytics";

    static final Logger DEFAULT_LOGGER = new Logger(TAG);

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    /**
     * This always logs, unlike Crashlytics' logger, which first checks Log.isLoggable for verbose.
     */
    public void v(String text) {
        Log.v(tag, text);
    }
}
