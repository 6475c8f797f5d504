/*
 * A form that an Activity can show; on dismissal the DismissListener receives a nullable
 * FormError.
 */
package app.consent;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

public interface ConsentForm {
    interface DismissListener {
        void onDismissed(@Nullable FormError formError);
    }

    void show(@RecentlyNonNull Activity activity, @RecentlyNonNull DismissListener dismissListener);
}
