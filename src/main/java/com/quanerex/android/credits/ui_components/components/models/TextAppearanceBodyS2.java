/*
 * Eagerly builds the sole ValueModel instance, INSTANCE, from the same andesui Andes_Body_S id as
 * TextAppearanceBodyS, plus null.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class TextAppearanceBodyS2 extends ValueModel {
    public static final TextAppearanceBodyS2 INSTANCE = new TextAppearanceBodyS2();

    private TextAppearanceBodyS2() {
        super(com.quanerex.android.andesui.k.Andes_Body_S, null);
    }
}
