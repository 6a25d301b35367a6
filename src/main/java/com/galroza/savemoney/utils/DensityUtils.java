package com.galroza.savemoney.utils;

import android.content.Context;

/**
 * Screen density conversions.
 */
public class DensityUtils {

    /**
     * Converts dp to pixels for the screen of the given context.
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 is 27.5, which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
