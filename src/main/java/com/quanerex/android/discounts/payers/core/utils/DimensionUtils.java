package com.quanerex.android.discounts.payers.core.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Utility methods for dimensions
 */
public final class DimensionUtils {

    private DimensionUtils() {}

    /**
     * Convert from dp to pixels
     *
     * @param dp value in dp to be converted
     * @param c the context
     *
     * @return the value in pixels represented by dp
     */
    public static int dpToPx(final int dp, final Context c) {
        // Rounds to the nearest pixel: 16 dp at density 2.0 gives 32, and 1 dp at density 1.5
        // gives 2.
        return (int) Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                c.getResources().getDisplayMetrics()));
    }
}
