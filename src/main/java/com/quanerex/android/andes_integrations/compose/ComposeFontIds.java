/*
 * Holds integer font resource ids as public static fields for the compose package. The nine
 * proxima_nova and proximanova fields carry the same values as in FontIds, and the andes_font pair
 * matches IntegrationFontIds.
 */
package com.quanerex.android.andes_integrations.compose;

/**
 * Resource IDs for fonts used by the Compose integration.
 */
public final class ComposeFontIds {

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
     * These two fields hold 2131296256 and 2131296257, distinct from andes_font_regular and
     * andes_font_semibold below at 2131296258 and 2131296259.
     */
    public static int andes_compose_integrations_andes_font_regular = 2131296256;

    public static int andes_compose_integrations_andes_font_semibold = 2131296257;

    public static int andes_font_regular = 2131296258;

    public static int andes_font_semibold = 2131296259;

    private ComposeFontIds() {
        // Do not instantiate.
    }
}
