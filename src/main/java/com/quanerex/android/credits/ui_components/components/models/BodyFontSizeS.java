/*
 * Eagerly builds the sole IntValueBase instance, INSTANCE, from andesui resource
 * andes_body_font_size_s and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class BodyFontSizeS extends IntValueBase {
    public static final BodyFontSizeS INSTANCE = new BodyFontSizeS();

    private BodyFontSizeS() {
        super(com.quanerex.android.andesui.d.andes_body_font_size_s, null);
    }
}
