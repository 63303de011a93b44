/*
 * Converts density-independent pixels to physical pixels using the default display's density.
 */
package com.quanerex.android.commons.core.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public final class DisplayUtils {

    public static int dpToPx(final int dp, final Context context) {
        final Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5, where
        // plain truncation would give 4.
        return (int) (dp  * displayMetrics.density + 0.5f);

    }
}
