/*
 * Eagerly builds the sole IntValueBase instance, INSTANCE, from andesui resource
 * andes_title_font_size_s and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class TitleFontSizeS extends IntValueBase {
    public static final TitleFontSizeS INSTANCE = new TitleFontSizeS();

    private TitleFontSizeS() {
        super(com.quanerex.android.andesui.d.andes_title_font_size_s, null);
    }
}
