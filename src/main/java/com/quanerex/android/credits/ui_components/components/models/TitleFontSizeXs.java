/*
 * Eagerly builds the sole IntValueBase instance, INSTANCE, from andesui resource
 * andes_title_font_size_xs and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class TitleFontSizeXs extends IntValueBase {
    public static final TitleFontSizeXs INSTANCE = new TitleFontSizeXs();

    private TitleFontSizeXs() {
        super(com.quanerex.android.andesui.d.andes_title_font_size_xs, null);
    }
}
