/*
 * Maps a screen density factor to an Android density bucket name.
 */
package com.quanerex.android.instore.core.utils;

public final class DensityUtils {

    private DensityUtils() {
        throw new AssertionError("Util classes shouldn't be instantiated.");
    }

    /**
     * Each bound is exclusive. For example, 1.5 gives hdpi, 2.625 gives xhdpi, and any value of
     * 4.0 or more gives xxxhdpi.
     */
    public static String getDensityQualifier(final float density) {
        final String densityQualifier;
        if (density < 1.0f) {
            // A density below 1.0 gives an empty qualifier.
            densityQualifier = "";
        } else if (density < 1.5) {
            densityQualifier = "mdpi";
        } else if (density < 2.0f) {
            densityQualifier = "hdpi";
        } else if (density < 3.0f) {
            densityQualifier = "xhdpi";
        } else if (density < 4.0f) {
            densityQualifier = "xxhdpi";
        } else {
            densityQualifier = "xxxhdpi";
        }
        return densityQualifier;
    }
}
