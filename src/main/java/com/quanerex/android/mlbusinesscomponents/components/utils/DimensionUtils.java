package com.quanerex.android.mlbusinesscomponents.components.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Utility class to perform methods related to dimension
 */
public final class DimensionUtils {
    /**
     * Private constructor to disallow class instantiation
     */
    private DimensionUtils() {
        super();
    }

    /**
     * Converts the given dp (Density-Independent Pixels) into
     * px (pixels) using the current Display Metrics
     *
     * @param dp      The input dimension in Density-Independent Pixels
     * @param context The current {@link Context}
     * @return The output dimension in Pixels
     */
    public static float dpToPxFloat(float dp, Context context) {
        // The result is rounded to whole pixels despite the float return type; for example, 10 dp
        // at density 2.625 gives 26.25, returned as 26.0.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Converts the given dp (Density-Independent Pixels) into
     * px (pixels) using the current Display Metrics
     *
     * @param dp      The input dimension in Density-Independent Pixels
     * @param context The current {@link Context}
     * @return The output dimension in Pixels
     */
    public static int dpToPxInt(int dp, Context context) {
        // Same conversion as dpToPxFloat, rounded to the nearest int; for example, 3 dp at density
        // 1.5 gives 4.5, which rounds to 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }
}
