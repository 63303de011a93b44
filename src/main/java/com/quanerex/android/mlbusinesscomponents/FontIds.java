/*
 * Collects static int identifiers named after the component fonts; the private constructor
 * prevents instantiation.
 */
package com.quanerex.android.mlbusinesscomponents;

public final class FontIds {

    public static int andes_font_regular = 2131296258;

    public static int andes_font_semibold = 2131296259;

    public static int inter_bold = 2131296261;

    public static int inter_regular = 2131296263;

    private FontIds() {}
}
