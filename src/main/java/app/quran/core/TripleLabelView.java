/*
 * Measures itself from the paint's text size and draws three strings on one baseline: the left one
 * after a half-size margin, the center one centered by its measured width, and the right one
 * ending a margin before the edge.
 */
package app.quran.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * A header or footer line over a page: one text at the left, one in the middle and one at the
 * right. Mode 1 draws the line at the top of the view, mode 3 at its bottom.
 */
@SuppressLint("ViewConstructor")
public class TripleLabelView extends View {
    private final Paint paint;
    private final String left;
    private final String center;
    private final String right;
    private final int mode;

    public TripleLabelView(Activity activity, Paint paint, String left, String center, String right, int mode) {
        super(activity);
        this.paint = paint;
        // Null texts become empty, so drawText and measureText always get a string.
        this.left = left == null ? "" : left;
        this.center = center == null ? "" : center;
        this.right = right == null ? "" : right;
        this.mode = mode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int lineHeight = (int) (paint.getTextSize() * 1.5f);
        // For example, a text size of 40 gives a 60-pixel line; mode 3 takes the larger of that
        // and the given height, and any other mode takes exactly 60.
        int height = mode == 3 ? Math.max(lineHeight, MeasureSpec.getSize(heightMeasureSpec)) : lineHeight;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // In mode 3 the baseline sits half a text size above the bottom; every other mode puts it
        // one text size below the top.
        float baseline = mode == 3 ? getHeight() - paint.getTextSize() * 0.5f : paint.getTextSize();
        float margin = paint.getTextSize() * 0.5f;
        canvas.drawText(left, margin, baseline, paint);
        canvas.drawText(center, (getWidth() - paint.measureText(center)) / 2f, baseline, paint);
        canvas.drawText(right, getWidth() - margin - paint.measureText(right), baseline, paint);
    }

}
