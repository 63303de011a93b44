/*
 * Eagerly builds the sole IntValueBase instance, INSTANCE, from andesui resource
 * andes_body_font_size_m and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class BodyFontSizeM extends IntValueBase {
    public static final BodyFontSizeM INSTANCE = new BodyFontSizeM();

    private BodyFontSizeM() {
        super(com.quanerex.android.andesui.d.andes_body_font_size_m, null);
    }
}
