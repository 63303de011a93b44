/*
 * Holds font resource ids as non-final static ints, one per named typeface; the private
 * constructor blocks instances.
 */
package com.mercadopago.android.point_ui.components;

@SuppressWarnings("PMD")
public final class FontResources {

    /**
     * Avoid instantiation
     */
    private FontResources() {
    }

    public static int andes_font_regular = 2131296258;

    public static int andes_font_semibold = 2131296259;

    public static int proxima_nova_black = 2131296274;

    public static int proxima_nova_bold = 2131296275;

    public static int proxima_nova_extrabold = 2131296276;

    public static int proxima_nova_light = 2131296277;

    public static int proxima_nova_medium = 2131296278;

    public static int proxima_nova_reg = 2131296279;

    /**
     * proxima_nova_reg is 2131296279 and semibold is 2131296281, so ids are not strictly
     * consecutive even within one family.
     */
    public static int proxima_nova_semibold = 2131296281;

    public static int proxima_nova_thin = 2131296282;
}
