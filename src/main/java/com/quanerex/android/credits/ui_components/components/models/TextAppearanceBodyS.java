/*
 * Eagerly builds the sole ValueModel instance, INSTANCE, from andesui resource Andes_Body_S, which
 * TextAppearanceBodyS2 and TextAppearanceBodyS3 also pass.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class TextAppearanceBodyS extends ValueModel {
    public static final TextAppearanceBodyS INSTANCE = new TextAppearanceBodyS();

    private TextAppearanceBodyS() {
        super(com.quanerex.android.andesui.k.Andes_Body_S, null);
    }
}
