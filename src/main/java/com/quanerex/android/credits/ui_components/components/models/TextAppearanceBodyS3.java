/*
 * Eagerly builds the sole ValueModel instance, INSTANCE, from the same andesui Andes_Body_S id as
 * TextAppearanceBodyS, plus null.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class TextAppearanceBodyS3 extends ValueModel {
    public static final TextAppearanceBodyS3 INSTANCE = new TextAppearanceBodyS3();

    private TextAppearanceBodyS3() {
        super(com.quanerex.android.andesui.k.Andes_Body_S, null);
    }
}
