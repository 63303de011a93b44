/*
 * Holds nine font resource ids as public static ints, each equal to the matching field in
 * ComposeFontIds and IntegrationFontIds. They are not final, so callers read them at runtime
 * rather than having them inlined.
 */
package com.quanerex.android.andes_integrations.font;

/**
 * Resource IDs for fonts.
 */
public final class FontIds {

    public static int proxima_nova_black = 2131296274;

    public static int proxima_nova_bold = 2131296275;

    public static int proxima_nova_extrabold = 2131296276;

    public static int proxima_nova_light = 2131296277;

    public static int proxima_nova_medium = 2131296278;

    public static int proxima_nova_regular = 2131296280;

    public static int proxima_nova_semibold = 2131296281;

    public static int proxima_nova_thin = 2131296282;

    public static int proximanova_regular = 2131296284;

    private FontIds() {
        // Do not instantiate.
    }
}
