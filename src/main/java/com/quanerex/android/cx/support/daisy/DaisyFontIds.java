/*
 * Two consecutive int identifiers, held as static fields of a class that cannot be instantiated.
 */
package com.quanerex.android.cx.support.daisy;

public final class DaisyFontIds {
    public static int andes_font_regular = 2131296258;

    public static int andes_font_semibold = 2131296259;

    private DaisyFontIds() { }
}
