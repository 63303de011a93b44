/*
 * Holds named int values as mutable public static fields in a class that can't be instantiated.
 * Values rise strictly in declaration order without duplicates.
 */
package com.quanerex.android.uicomponents.toolbar;

public final class FontResources {

    public static int andes_font_regular = 2131296258;

    public static int andes_font_semibold = 2131296259;

    public static int inter_bold = 2131296261;

    public static int inter_medium = 2131296262;

    public static int inter_regular = 2131296263;

    public static int inter_semibold = 2131296264;

    public static int proxima_nova_black = 2131296274;

    public static int proxima_nova_bold = 2131296275;

    public static int proxima_nova_extrabold = 2131296276;

    public static int proxima_nova_light = 2131296277;

    public static int proxima_nova_medium = 2131296278;

    public static int proxima_nova_regular = 2131296280;

    public static int proxima_nova_semibold = 2131296281;

    public static int proxima_nova_thin = 2131296282;

    /**
     * proximanova_regular (2131296284) and proxima_nova_regular (2131296280) hold different
     * values, so the two spellings are not interchangeable.
     */
    public static int proximanova_regular = 2131296284;

    private FontResources() {
    }
}
