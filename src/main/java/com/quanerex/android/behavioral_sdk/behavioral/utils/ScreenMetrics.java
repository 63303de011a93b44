/*
 * Reads the system display's height and width in pixels once, when the class loads, into static
 * fields that callers such as TouchGesture read directly.
 */
package com.quanerex.android.behavioral_sdk.behavioral.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.quanerex.android.behavioral_sdk.behavioral.logging.ErrorLogger;

public final class ScreenMetrics {

    public static final ScreenMetrics INSTANCE = new ScreenMetrics();
    public static int screenHeight;
    public static int screenWidth;

    private ScreenMetrics() {
    }

    static {
        // Both start at 1, so if reading the metrics throws, the error is logged and the fields
        // stay 1 rather than 0.
        screenHeight = 1;
        screenWidth = 1;
        try {
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            screenHeight = displayMetrics.heightPixels;
            screenWidth = displayMetrics.widthPixels;
        } catch (Exception e) {

            ErrorLogger.INSTANCE.logError("Failed to get screen resolution", e);
        }
    }
}
