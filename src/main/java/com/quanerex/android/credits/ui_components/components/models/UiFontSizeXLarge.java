/*
 * Eagerly builds the sole CountModel instance, INSTANCE, from resource ui_fontsize_xlarge and a
 * null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class UiFontSizeXLarge extends CountModel {
    public static final UiFontSizeXLarge INSTANCE = new UiFontSizeXLarge();

    private UiFontSizeXLarge() {
        super(com.quanerex.android.ui.e.ui_fontsize_xlarge, null);
    }
}
