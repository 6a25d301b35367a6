package com.galroza.savemoney.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks the pages beside the current one, so the current page stands out.
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        // position: 0 for the current page, -1 / 1 for the pages on its left / right
        float offset = Math.min(Math.abs(position), 1f);
        // Offset 0 gives 1, offset 1 or more gives 0.85; position 0.5 gives 0.925.
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
