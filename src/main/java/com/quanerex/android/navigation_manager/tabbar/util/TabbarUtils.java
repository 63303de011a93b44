package com.quanerex.android.navigation_manager.tabbar.util;

import android.graphics.Color;

/**
 * Helpers of the tab bar views. Holds only a singleton; the private constructor blocks other
 * instances.
 */
public final class TabbarUtils {
    public static final TabbarUtils INSTANCE = new TabbarUtils();

    private TabbarUtils() {
    }

    /**
     * The colour a tab configuration names ("#RRGGBB" or "#AARRGGBB"), or defaultColor when it
     * names none or one that can't be parsed.
     */
    public static int parseColor(String color, int defaultColor) {
        if (color == null || color.trim().isEmpty()) {
            return defaultColor;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }
}
