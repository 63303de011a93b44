/*
 * Eagerly builds the sole CountModel instance, INSTANCE, from resource ui_fontsize_medium and a
 * null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class UiFontSizeMedium extends CountModel {
    public static final UiFontSizeMedium INSTANCE = new UiFontSizeMedium();

    private UiFontSizeMedium() {
        super(com.quanerex.android.ui.e.ui_fontsize_medium, null);
    }
}
