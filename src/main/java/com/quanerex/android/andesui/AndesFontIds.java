/*
 * Holds two font resource ids, 2131296258 and 2131296259, as static ints.
 */
package com.quanerex.android.andesui;

/**
 * Font resource ids.
 */

public final class AndesFontIds {

    public static int andes_font_regular = 2131296258;
    public static int andes_font_semibold = 2131296259;

    private AndesFontIds() {}
}
