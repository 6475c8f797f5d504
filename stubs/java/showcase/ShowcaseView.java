// Stand-in for the showcase (GuideView-like) tip library that the app ships renamed and no
// registry serves: a dimmed overlay over the activity with a text box next to the target view,
// closed by a tap anywhere (the one dismiss mode the app uses).
package showcase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import showcaseconfig.DismissMode;
import showcaseconfig.ShowcaseGravity;

/**
 * This stub ignores the dismiss mode, so every tip closes on a tap anywhere (see onTouchEvent),
 * unlike the library, where the mode chooses which tap closes the tip.
 */
@SuppressLint("ViewConstructor")
public class ShowcaseView extends FrameLayout {

    private final View target;

    private ShowcaseView(Context context, Builder builder) {
        super(context);
        this.target = builder.target;
        setBackgroundColor(0x99000000);
        setClickable(true);

        TextView text = new TextView(context);
        text.setText(builder.text);
        text.setTextColor(Color.BLACK);
        text.setBackgroundColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (builder.gravity == ShowcaseGravity.center || target == null) {
            params.gravity = Gravity.CENTER;
        } else {
            // auto: below the target when it is in the upper half of the screen, else above it.
            Rect rect = new Rect();
            target.getGlobalVisibleRect(rect);
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            params.topMargin = rect.centerY() < screenHeight / 2 ? rect.bottom : Math.max(0, rect.top - 4 * padding);
        }
        addView(text, params);
    }

    public void show() {
        Activity activity = activityOf(getContext());
        if (activity == null) {
            return;
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class Builder {
        private final Context context;
        private String text;
        private ShowcaseGravity gravity = ShowcaseGravity.auto;
        private View target;
        private int textSize = 14;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentText(String text) {
            this.text = text;
            return this;
        }

        public Builder setGravity(ShowcaseGravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setDismissMode(DismissMode dismissMode) {
            return this;
        }

        public Builder setTargetView(View target) {
            this.target = target;
            return this;
        }

        public Builder setContentTextSize(int size) {
            this.textSize = size;
            return this;
        }

        public ShowcaseView build() {
            return new ShowcaseView(context, this);
        }
    }
}
