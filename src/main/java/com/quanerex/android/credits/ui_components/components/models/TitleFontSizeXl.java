/*
 * Eagerly builds the sole IntValueBase instance, INSTANCE, from andesui resource
 * andes_title_font_size_xl and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class TitleFontSizeXl extends IntValueBase {
    public static final TitleFontSizeXl INSTANCE = new TitleFontSizeXl();

    private TitleFontSizeXl() {
        super(com.quanerex.android.andesui.d.andes_title_font_size_xl, null);
    }
}
