/*
 * Lists font resource ids as static int fields with no instance; they are not final, so any code
 * can reassign them.
 */
package com.quanerex.android.rcm;

public final class FontResourceIds {
    public static int andes_font_regular = 2131296258;
    public static int andes_font_semibold = 2131296259;
    public static int proxima_sova_semi_bold = 2131296283;
    public static int security_two_fa_totpinapp_font_proxima_nova = 2131296287;

    private FontResourceIds() {}
}
