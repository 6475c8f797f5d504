/*
 * Runs a tour by adding one full-screen FrameLayout per item over the activity's decor view. Each
 * overlay's click removes it and adds the next, until the list ends. The per-id flag in the
 * showcase_helper preferences is written before the first item appears, so a tour left halfway
 * still counts as shown.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A coach-mark tour: each item's text is shown over a dimmed screen, below its view; a tap goes to
 * the next. A tour runs once per id.
 */
public final class ShowcaseHelper {
    private static final String PREFS = "showcase_helper";

    private ShowcaseHelper() {
    }

    public static void show(Activity activity, List<ShowcaseItem> items, int id) {
        if (activity == null || activity.isFinishing() || items == null || items.isEmpty()) {
            return;
        }
        String key = "shown_" + id;
        if (activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, false)) {
            return;
        }
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, true).apply();
        // The flag is saved first, so calling show again with the same id, even at once, starts no
        // second tour.
        showItem(activity, items, 0);
    }

    private static void showItem(Activity activity, List<ShowcaseItem> items, int index) {
        // This ends the chain after the last item, or when the activity began finishing between
        // taps, leaving no overlay behind.
        if (index >= items.size() || activity.isFinishing()) {
            return;
        }
        ShowcaseItem item = items.get(index);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout overlay = new FrameLayout(activity);
        // Semi-transparent black dims the screen while keeping it visible behind the text.
        overlay.setBackgroundColor(0xAA000000);
        TextView textView = new TextView(activity);
        textView.setText(item.text);
        textView.setTextColor(Color.WHITE);
        // setPadding takes pixels, so the gap varies with screen density.
        textView.setPadding(32, 32, 32, 32);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
        int[] location = new int[2];
        if (item.target != null) {
            item.target.getLocationInWindow(location);
            // The text's top edge is placed at the target's window y plus its height, just below
            // it. A null target leaves the margin at 0, so the text sits at the top.
            params.topMargin = location[1] + item.target.getHeight();
        }
        overlay.addView(textView, params);
        overlay.setOnClickListener(v -> {
            decor.removeView(overlay);
            showItem(activity, items, index + 1);
        });
        // The overlay fills the decor view and has a click listener, so a tap anywhere advances
        // the tour and does not reach the views below.
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
