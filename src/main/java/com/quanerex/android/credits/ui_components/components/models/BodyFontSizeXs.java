/*
 * Eagerly builds the sole IntValueBase instance, INSTANCE, from andesui resource
 * andes_body_font_size_xs and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class BodyFontSizeXs extends IntValueBase {
    public static final BodyFontSizeXs INSTANCE = new BodyFontSizeXs();

    private BodyFontSizeXs() {
        super(com.quanerex.android.andesui.d.andes_body_font_size_xs, null);
    }
}
