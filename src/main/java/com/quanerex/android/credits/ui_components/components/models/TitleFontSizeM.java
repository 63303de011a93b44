/*
 * Eagerly builds the sole IntValueBase instance, INSTANCE, from andesui resource
 * andes_title_font_size_m and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class TitleFontSizeM extends IntValueBase {
    public static final TitleFontSizeM INSTANCE = new TitleFontSizeM();

    private TitleFontSizeM() {
        super(com.quanerex.android.andesui.d.andes_title_font_size_m, null);
    }
}
