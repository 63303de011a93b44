/*
 * Eagerly builds the sole IntValueBase instance, INSTANCE, from andesui resource
 * andes_body_font_size_l and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class BodyFontSizeL extends IntValueBase {
    public static final BodyFontSizeL INSTANCE = new BodyFontSizeL();

    private BodyFontSizeL() {
        super(com.quanerex.android.andesui.d.andes_body_font_size_l, null);
    }
}
