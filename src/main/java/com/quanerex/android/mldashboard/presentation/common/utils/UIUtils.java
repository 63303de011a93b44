/*
 * Small UI helpers that convert density-independent pixels to pixels for the device's display and
 * fire a short 100 ms vibration.
 */
package com.quanerex.android.mldashboard.presentation.common.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class UIUtils {

    private static final int MILLISECONDS = 100;

    private UIUtils() {
        // Empty constructor
    }

    public static int dpToPx(int dp, Context context) {
        return dpToPx((float) dp, context);
    }

    public static int dpToPx(float dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 16 dp at density 2.75 gives 44, and 1.5 dp at density 1.5
        // gives 2.25, which rounds to 2.
        return Math.round(dp * density);
    }

    public static void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and later use a one-shot effect at default amplitude; older versions use the
        // plain duration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(MILLISECONDS, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(MILLISECONDS);
        }
    }

}
