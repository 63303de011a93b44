/*
 * Eagerly builds the sole ValueModel instance, INSTANCE, from andesui resource Andes_Title_XS and
 * a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class TextAppearanceTitleXs extends ValueModel {
    public static final TextAppearanceTitleXs INSTANCE = new TextAppearanceTitleXs();

    private TextAppearanceTitleXs() {
        super(com.quanerex.android.andesui.k.Andes_Title_XS, null);
    }
}
