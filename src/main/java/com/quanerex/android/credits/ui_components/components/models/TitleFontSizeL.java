/*
 * Eagerly builds the sole IntValueBase instance, INSTANCE, from andesui resource
 * andes_title_font_size_l and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class TitleFontSizeL extends IntValueBase {
    public static final TitleFontSizeL INSTANCE = new TitleFontSizeL();

    private TitleFontSizeL() {
        super(com.quanerex.android.andesui.d.andes_title_font_size_l, null);
    }
}
