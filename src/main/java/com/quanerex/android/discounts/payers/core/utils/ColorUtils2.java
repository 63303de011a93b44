package com.quanerex.android.discounts.payers.core.utils;

import android.graphics.Color;
import android.text.TextUtils;

import com.google.firebase.perf.config.u;
import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.crashtracking.TrackableException;

/**
 * Utility methods for colors
 */
public final class ColorUtils2 {

    private ColorUtils2() {}

    /**
     * Convert string color to integer.
     *
     * @param color to be converted
     *
     * @return the color integer represented by color or Color.WHITE
     */
    public static int parseColor(final String color) {
        // White is returned for null, empty or unparseable input.
        int result = Color.WHITE;
        if (TextUtils.isEmpty(color)) {
            u.y("No color");
        } else {
            try{
                // Accepts "#RRGGBB", "#AARRGGBB" and color names; "#FF0000" gives 0xFFFF0000.
                result = Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                // A bad value is reported but not rethrown, so callers still get white.
                CrashReporter.report(new TrackableException("Invalid color: "+ color));
            }
        }
        return result;
    }

    /**
     * Same as {@link Color#parseColor(String)} but returns a default color in case an
     * {@link IllegalArgumentException} is thrown.
     *
     * @param defaultColor the default color
     * @param color the color to be parsed
     *
     * @return the default color or the parsed color
     */
    public static int parseColorOrDefault(final int defaultColor, final String color) {
        int result;
        try {
            // Null and empty skip parsing; unlike parseColor, invalid input is not reported.
            if (color == null || color.isEmpty()) {
                result = defaultColor;
            } else {
                result = Color.parseColor(color);
            }
        } catch (IllegalArgumentException e) {
            result = defaultColor;
        }
        return result;
    }

}
