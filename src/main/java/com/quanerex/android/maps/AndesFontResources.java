/*
 * Holds two mutable static font resource ids, and the class cannot be instantiated.
 */
package com.quanerex.android.maps;

/**
 * Font resource ids.
 */
public final class AndesFontResources {

    public static int andes_font_regular = 2131296258;
    public static int andes_font_semibold = 2131296259;

    private AndesFontResources(){}

}
