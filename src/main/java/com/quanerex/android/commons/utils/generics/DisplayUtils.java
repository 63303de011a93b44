package com.quanerex.android.commons.utils.generics;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * Display utilities.
 */
public final class DisplayUtils {

    /**
     * Converts device independent pixels to pixels.
     *
     * @param dp      The value to convert in DP.
     * @param context The current running context.
     * @return The value converted to PX
     */
    public static int dpToPx(final int dp, final Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return (int) (dp * metrics.density + 0.5f);
    }
}
