package com.quanerex.android.commons.core.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * Various utilities for convert dps.
 */
public final class DimensionUtils {

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel: 11 dp at
     * density 1.5 gives 16.5 + 0.5 and becomes 17.
     */
    private static final float DENSITY = 0.5f;

    /**
     * Method to get the dp given and px.
     *
     * @param context the context
     * @param dp value of dp to convert to px
     *
     * @return pixel value
     */
    public static int dp2px(final Context context, final int dp) {
        // The context must provide the window service, since metrics come from the default
        // display.
        final WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        final Display d = wm.getDefaultDisplay();

        final DisplayMetrics metrics = new DisplayMetrics();
        d.getMetrics(metrics);
        return (int) (dp * metrics.density + DENSITY);
    }

    /**
     * Method to get the sp's given px.
     *
     * @param context the context
     * @param px value of px to convert to sp
     *
     * @return sp value
     */
    public static float px2sp(final Context context, final float px) {
        // scaledDensity includes the user's font scale: 30 px at 3.0 gives 10 sp.
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
