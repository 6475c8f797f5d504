/*
 * A single-method callback that receives an Activity, usable as a lambda.
 */
package ui.callback;

import android.app.Activity;

public interface ActivityCallback {
    void accept(Activity activity);
}
