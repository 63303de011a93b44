/*
 * Holds eleven font resource ids as public static ints for the integrations package. The nine
 * proxima_nova and proximanova values match FontIds, and andes_font_regular and
 * andes_font_semibold match ComposeFontIds.
 */
package com.quanerex.android.andes_integrations.integrations;

/**
 * Resource IDs for fonts used by the integrations.
 */
public final class IntegrationFontIds {

    public static int proxima_nova_black = 2131296274;

    public static int proxima_nova_bold = 2131296275;

    public static int proxima_nova_extrabold = 2131296276;

    public static int proxima_nova_light = 2131296277;

    public static int proxima_nova_medium = 2131296278;

    public static int proxima_nova_regular = 2131296280;

    public static int proxima_nova_semibold = 2131296281;

    public static int proxima_nova_thin = 2131296282;

    public static int proximanova_regular = 2131296284;

    /**
     * This pair sits just below the proxima range: 2131296258 and 2131296259, against 2131296274
     * and up.
     */
    public static int andes_font_regular = 2131296258;

    public static int andes_font_semibold = 2131296259;

    private IntegrationFontIds() {
        // Do not instantiate.
    }
}
