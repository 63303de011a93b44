/*
 * Font resource ids kept as mutable static ints in a class that cannot be instantiated.
 */
package com.quanerex.android.andesui.coachmark;

public final class FontResources {
    public static int andes_font_regular = 2131296258;
    public static int andes_font_semibold = 2131296259;

    private FontResources() {
    }
}
