/*
 * On each draw it paints a rectangle for every glyph box whose page, surah and ayah all match this
 * view's; the two setters choose what matches.
 */
package app.quran.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.jalvibex.quran.models.QuranAyahHighlightInfo;

import java.util.ArrayList;

/**
 * Drawn over a mushaf page image: fills the glyph boxes of the current surah and ayah. The boxes
 * are in the page image's pixels (1260 wide) and are scaled to the view's width.
 */
@SuppressLint("ViewConstructor")
public class AyahHighlightView extends View {
    private static final float IMAGE_WIDTH = 1260f;

    private final Paint paint;
    private final int page;
    private final ArrayList<QuranAyahHighlightInfo> glyphs;
    private int surah;
    private int ayah;

    public AyahHighlightView(Activity activity, Paint paint, int page, ArrayList<QuranAyahHighlightInfo> glyphs) {
        super(activity);
        this.paint = paint;
        this.page = page;
        // A null list becomes empty, so onDraw simply draws nothing.
        this.glyphs = glyphs == null ? new ArrayList<>() : glyphs;
    }

    /**
     * Neither setter calls invalidate, so a new surah or ayah shows only on the next redraw.
     */
    public void setSurah(int surah) {
        this.surah = surah;
    }

    public void setAyah(int ayah) {
        this.ayah = ayah;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a view 630 pixels wide gives a scale of 0.5, so a box from x 200 to 400 is
        // drawn from 100 to 200; y uses the same factor.
        float scale = getWidth() / IMAGE_WIDTH;
        for (QuranAyahHighlightInfo glyph : glyphs) {
            if (glyph.getPage_number() != page || glyph.getSura_number() != surah || glyph.getAyah_number() != ayah) {
                continue;
            }
            canvas.drawRect(glyph.getMin_x() * scale, glyph.getMin_y() * scale,
                    glyph.getMax_x() * scale, glyph.getMax_y() * scale, paint);
        }
    }
}
