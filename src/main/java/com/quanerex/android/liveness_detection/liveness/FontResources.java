/*
 * Holds font resource ids from R.font as static int fields of a class that cannot be instantiated,
 * one per font resource, copied when the class initializes. Loading a typeface still needs a
 * platform call such as ResourcesCompat.getFont or Resources.getFont.
 */
package com.quanerex.android.liveness_detection.liveness;

public final class FontResources {
    private FontResources() {
    }

    public static int andes_font_regular = R.font.andes_font_regular;
    public static int andes_font_semibold = R.font.andes_font_semibold;
    public static int inter_bold = R.font.inter_bold;
    public static int inter_medium = R.font.inter_medium;
    public static int inter_regular = R.font.inter_regular;
    public static int inter_semibold = R.font.inter_semibold;
    public static int proxima_nova_black = R.font.proxima_nova_black;
    public static int proxima_nova_bold = R.font.proxima_nova_bold;
    public static int proxima_nova_extrabold = R.font.proxima_nova_extrabold;
    public static int proxima_nova_light = R.font.proxima_nova_light;
    public static int proxima_nova_medium = R.font.proxima_nova_medium;
    public static int proxima_nova_regular = R.font.proxima_nova_regular;
    public static int proxima_nova_semibold = R.font.proxima_nova_semibold;
    public static int proxima_nova_thin = R.font.proxima_nova_thin;
    /**
     * proximanova_regular and proxima_nova_regular are separate fields bound to separate R.font
     * entries, so they are two ids, not aliases.
     */
    public static int proximanova_regular = R.font.proximanova_regular;
}
