/*
 * Holds four int font-weight ids as static, non-final fields; the class cannot be instantiated.
 */
package com.quanerex.android.andes.components;

public final class InterFontIds {
    public static int inter_bold = 2131296261;
    public static int inter_medium = 2131296262;
    public static int inter_regular = 2131296263;
    public static int inter_semibold = 2131296264;

    private InterFontIds() {
    }
}
