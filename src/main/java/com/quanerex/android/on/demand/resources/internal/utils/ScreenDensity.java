/*
 * Picks one of six screen density buckets, each carrying its dots-per-inch value, and caches the
 * choice in a static field. initialize must run before current, which otherwise throws
 * IllegalStateException. The bucket comes first from an integer resource code, and from the
 * display's scale factor only when reading that resource throws.
 */
package com.quanerex.android.on.demand.resources.internal.utils;

import android.content.res.Resources;

import com.quanerex.android.on.demand.resources.IntegerResources;

public enum ScreenDensity {

    LDPI(ScreenDensity.DENSITY_L),
    MDPI(ScreenDensity.DENSITY_M),
    HDPI(ScreenDensity.DENSITY_H),
    XHDPI(ScreenDensity.DENSITY_XH),
    XXHDPI(ScreenDensity.DENSITY_XXH),
    XXXHDPI(ScreenDensity.DENSITY_XXXH);

    /**
     * Minimum DisplayMetrics scale for each bucket, used only on the fallback path.
     */
    private static final float THRESHOLD_MDPI = 1;
    private static final float THRESHOLD_HDPI = 1.5f;
    private static final float THRESHOLD_XHDPI = 2;
    private static final float THRESHOLD_XXHDPI = 3;
    private static final float THRESHOLD_XXXHDPI = 3.5f;

    /**
     * Dots per inch returned by getDensity; each equals 160 times the bucket's scale, e.g. 1.5 ×
     * 160 = 240 for HDPI and 0.75 × 160 = 120 for LDPI.
     */
    private static final int DENSITY_L = 120;
    private static final int DENSITY_M = 160;
    private static final int DENSITY_H = 240;
    private static final int DENSITY_XH = 320;
    private static final int DENSITY_XXH = 480;
    private static final int DENSITY_XXXH = 640;

    /**
     * Codes expected from the integer resource; LDPI has no code of its own and is the default.
     */
    private static final int MATCH_MDPI = 1;
    private static final int MATCH_HDPI = 2;
    private static final int MATCH_XHDPI = 3;
    private static final int MATCH_XXHDPI = 4;
    private static final int MATCH_XXXHDPI = 5;

    /**
     * Shared process-wide; null until initialize runs, and each later initialize call overwrites
     * it.
     */
    private static ScreenDensity current;
    private int density;

    ScreenDensity(int density) {
        this.density = density;
    }

    public static ScreenDensity current() {
        if (null == current) {
            throw new IllegalStateException(
                    "Trying to get current screen density without initializing it");
        }

        return current;
    }

    public static void initialize(Resources resources) {
        try {
            int resourceDensity = resources.getInteger(IntegerResources.on_demand_density_value);
            switch (resourceDensity) {
                case MATCH_MDPI:
                    current = MDPI;
                    break;
                case MATCH_HDPI:
                    current = HDPI;
                    break;
                case MATCH_XHDPI:
                    current = XHDPI;
                    break;
                case MATCH_XXHDPI:
                    current = XXHDPI;
                    break;
                case MATCH_XXXHDPI:
                    current = XXXHDPI;
                    break;
                // Any code outside 1 to 5, including 0, yields LDPI rather than an error.
                default:
                    current = LDPI;
            }
        } catch (Exception e) {
            // Falls back to the display metrics when the density resource is unavailable
            float density = resources.getDisplayMetrics().density;

            // Thresholds are tested from highest to lowest so the first match is the largest
            // bucket reached; a scale of 2.75 fails 3.5 and 3, then passes 2 and gives XHDPI.
            if (density >= THRESHOLD_XXXHDPI) {
                current = XXXHDPI;
            } else if (density >= THRESHOLD_XXHDPI) {
                current = XXHDPI;
            } else if (density >= THRESHOLD_XHDPI) {
                current = XHDPI;
            } else if (density >= THRESHOLD_HDPI) {
                current = HDPI;
            } else if (density >= THRESHOLD_MDPI) {
                current = MDPI;
            } else {
                // Scales below 1, such as 0.75, give LDPI.
                current = LDPI;
            }
        }
    }

    /**
     * Lowercases the constant name, so XXHDPI yields "xxhdpi".
     */
    public String asString() {
        return toString().toLowerCase();
    }

    public int getDensity() {
        return density;
    }
}
