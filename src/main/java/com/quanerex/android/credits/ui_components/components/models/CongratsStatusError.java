/*
 * Eagerly builds the sole PairIntModel instance, INSTANCE, passing andesui resource andes_red_500
 * as both first arguments, then the ComponentStrings error alt-text id and null.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class CongratsStatusError extends PairIntModel {
    public static final CongratsStatusError INSTANCE = new CongratsStatusError();

    private CongratsStatusError() {
        super(com.quanerex.android.andesui.c.andes_red_500, com.quanerex.android.andesui.c.andes_red_500, com.quanerex.android.credits.ui_components.components.ComponentStrings.credits_ui_components_congrats_status_error_alt_text, null);
    }
}
