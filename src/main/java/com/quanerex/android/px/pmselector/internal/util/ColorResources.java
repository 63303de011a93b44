/*
 * Gathers the colors the selector uses as int constants taken from the Andes design system: four
 * from its color tokens and white from its color ids. They can be read statically or through the
 * one shared instance.
 */
package com.quanerex.android.px.pmselector.internal.util;

import com.quanerex.android.andesui.AndesColorIds;
import com.quanerex.android.andesui.AndesColorTokens;

public final class ColorResources {

    public static final ColorResources instance = new ColorResources();

    public static final int colorTransparent = AndesColorTokens.andesColorTransparent;

    public static final int colorFillBrand = AndesColorTokens.andesColorFillBrand;

    public static final int colorTextBrand = AndesColorTokens.andesColorTextBrand;

    public static final int colorTextPrimary = AndesColorTokens.andesColorTextPrimary;

    public static final int colorWhite = AndesColorIds.andes_white;

    private ColorResources() {}
}
