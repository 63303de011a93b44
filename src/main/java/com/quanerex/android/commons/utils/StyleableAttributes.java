/*
 * Holds the attribute id array that ForegroundRelativeLayout reads, and its two indexes; the back
 * index defaults to zero.
 */
package com.quanerex.android.commons.utils;

public final class StyleableAttributes {
    public static int[] commons_core_ForegroundRelativeLayout = {2130970131, 2130970132};
    public static int commons_core_ForegroundRelativeLayout_commons_core_foregroundFront = 1;
    public static int commons_core_ForegroundRelativeLayout_commons_core_foregroundBack;

    private StyleableAttributes() {
    }
}
