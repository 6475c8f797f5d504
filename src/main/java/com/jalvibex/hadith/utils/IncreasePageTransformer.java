/*
 * ViewPager2 calls transformPage for each attached page on every scroll step. The position is 0
 * for the centred page and ±1 one page away.
 */
package com.jalvibex.hadith.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Shows the page in the centre at full size and the neighbouring pages at the sides smaller: the
 * scale grows from 85% to 100% as a page moves into the centre.
 */
public class IncreasePageTransformer implements ViewPager2.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // |position| is capped at 1, so pages further out stay at 0.85. At position 0.5 the scale
        // is 0.85 + 0.15 × 0.5 = 0.925.
        float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.min(1f, Math.abs(position)));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
