/*
 * Static Android helpers. They convert dp to pixels, size LinearLayouts for native ad slots, and
 * hide the soft keyboard. They also check whether an activity or fragment can still be used, and
 * read debuggable, tablet, low-RAM, network and flag state. The two height setters build on
 * dpToPx. markManualLaunch writes the intent extra that isManualLaunch reads back.
 */
package app.remoteconfig;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

@SuppressWarnings("WeakerAccess")
public class ContextUtils {
    public static float dpToPx(float dp) {
        // Scales by the ratio of density to the 160 dpi baseline, using system resources rather
        // than a context, then rounds. At 480 dpi, 10 dp becomes 30 px.
        return (float) Math.round(dp * ((float) Resources.getSystem().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public static View createDividerView(@NonNull Activity context) {
        View dividerView = new LinearLayout(context);
        LinearLayout.LayoutParams dividerViewParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The view fills the parent's width and is a fixed one pixel tall, not one dp, so the line
        // stays one pixel thin at any density.
        dividerViewParams.height = 1;
        dividerView.setLayoutParams(dividerViewParams);
        dividerView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.black));
        return dividerView;
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    public static void hideKeyboard(Activity activity) {
        // Returns without acting when the activity is null, destroyed or finishing.
        if (isActivityUnusable(activity)) {
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (inputManager != null && currentFocus != null) {
            inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static boolean isSameActivityClass(Activity activity1, Activity activity2) {
        if (activity1 == null || activity2 == null) {
            return false;
        }
        // Compares class names, so two instances of the same activity class match; a null on
        // either side gives false.
        return activity1.getClass().getName().equals(activity2.getClass().getName());
    }

    @SuppressWarnings({"BooleanMethodIsAlwaysInverted", "SimplifiableIfStatement", "WeakerAccess"})
    public static boolean isActivityUnusable(Activity activity) {
        // The null test runs first, so the state checks never touch a null activity.
        return activity == null ||
                activity.isDestroyed() ||
                activity.isFinishing();
    }

    @SuppressWarnings({"BooleanMethodIsAlwaysInverted", "SimplifiableIfStatement"})
    public static boolean isContextNull(Context context) {
        return context == null;
    }

    /**
     * The system's low-RAM flag; false for a null context.
     */
    public static boolean isLowEndDevice(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager != null && activityManager.isLowRamDevice();
    }

    @SuppressWarnings({"BooleanMethodIsAlwaysInverted", "SimplifiableIfStatement", "WeakerAccess"})
    public static boolean isFragmentUnusable(Fragment fragment) {
        // Only null or isRemoving counts as unusable; other fragment states are not checked.
        return fragment == null || fragment.isRemoving();
    }

    /**
     * @param context e.g. Application Context
     * @return true if the application is compiled with debuggable flag, false otherwise.
     */
    @SuppressWarnings(value = {"WeakerAccess", "BooleanMethodIsAlwaysInverted"})
    public static boolean isDebuggable(Context context) {
        return context != null && (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    /**
     * Ads use their test ids in a debuggable build.
     */
    public static boolean isTestMode(Activity activity) {
        return isDebuggable(activity);
    }

    public static boolean isTablet(Activity activity) {
        // The threshold is a smallest width of 600 dp, and smallest width does not change when the
        // screen rotates.
        return activity != null && activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    @SuppressWarnings({"BooleanMethodIsAlwaysInverted", "SimplifiableIfStatement"})
    public static boolean isFlagEnabled(String flagId) {
        // A flag that is missing from Flags.store reads as false.
        return Flags.store.getBoolean(flagId, false);
    }

    @SuppressWarnings("WeakerAccess")
    public static boolean isManualLaunch(Intent intent) {
        if (intent == null) {
            return false;
        }
        // Reads the extra set by markManualLaunch; a missing extra and a false value both give
        // false.
        return intent.hasExtra("manual_launcher") &&
                intent.getBooleanExtra("manual_launcher", false);
    }

    @SuppressLint("MissingPermission")
    @SuppressWarnings(value = {"BooleanMethodIsAlwaysInverted", "SimplifiableIfStatement", "WeakerAccess"})
    public static boolean isNetworkAvailable(Context context) {
        if (isContextNull(context)) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when an active network exists and reports itself connected; a null context
        // gives false.
        return connectivityManager.getActiveNetworkInfo() != null
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    @SuppressWarnings("WeakerAccess")
    public static void setHeightDp(@NonNull LinearLayout baseLayout, int heightResDp) {
        LinearLayout.LayoutParams baseLayoutParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The int argument is converted as a dp count, not a resource id, so 50 gives 100 px at
        // 320 dpi.
        baseLayoutParams.height = (int) ContextUtils.dpToPx(heightResDp);
        baseLayout.setLayoutParams(baseLayoutParams);
    }

    @SuppressLint("Switch")
    @SuppressWarnings("WeakerAccess")
    public static void setAdSizeHeight(@NonNull LinearLayout baseLayout, AdSize adSize) {
        // A null size leaves the layout untouched.
        if (adSize == null)
            return;
        int dpHeightValue = 0;
        switch (adSize) {
            case NATIVE_BANNER:
                dpHeightValue = 85;
                break;
            case NATIVE_120:
                dpHeightValue = 120;
                break;
            case NATIVE_LARGE:
                dpHeightValue = 180;
                break;
            case NATIVE_XL:
                // NATIVE_XL returns before any layout params are set, so the layout keeps its
                // current height.
                return;
        }
        LinearLayout.LayoutParams baseLayoutParams = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Heights are in dp, so NATIVE_120 at 320 dpi becomes 240 px; the width always matches the
        // parent.
        baseLayoutParams.height = (int) ContextUtils.dpToPx(dpHeightValue);
        baseLayout.setLayoutParams(baseLayoutParams);
    }

    @SuppressWarnings("WeakerAccess")
    public static void markManualLaunch(Intent intent) {
        if (intent == null) {
            return;
        }
        // Sets the flag that isManualLaunch checks.
        intent.putExtra("manual_launcher", true);
    }

}
