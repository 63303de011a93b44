package com.quanerex.android.mlbusinesscomponents.components.utils;

import android.graphics.Color;

/**
 * Utility for parsing colors within MLTouchpoints components
 */
public final class ColorParser {
    /**
     * Only instance; every member is static, so callers never need it.
     */
    public static final ColorParser INSTANCE = new ColorParser();

    /**
     * Singleton (don't allow instantiation of this type)
     */
    private ColorParser() {
        super();
    }

    /**
     * Parse the given colorStr into an int final color, if colorStr is empty, null or invalid return
     * defaultColor
     *
     * @param defaultColor the color to return if colorStr is invalid
     * @param colorStr     the string containing a valid color representation
     * @return the parsed color
     */
    public static int parseColorOrDefault(final int defaultColor, String colorStr) {
        // Start from the default so that null, empty and unparsable input all return it.
        int result = defaultColor;
        try {
            // The length check keeps the empty string away from parseColor, because only
            // IllegalArgumentException is caught below.
            if (colorStr != null && colorStr.length() != 0) {
                // Unknown color names or malformed hex throw IllegalArgumentException, which
                // leaves the default in place.
                result = Color.parseColor(colorStr);
            }
        } catch (IllegalArgumentException ignored) {
        }
        return result;
    }
}
