/*
 * Eagerly builds the sole PairIntModel instance, INSTANCE, passing andesui resource
 * andes_green_500 as both first arguments, then the ComponentStrings success alt-text id and null.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class CongratsStatusSuccess extends PairIntModel {
    public static final CongratsStatusSuccess INSTANCE = new CongratsStatusSuccess();

    private CongratsStatusSuccess() {
        super(com.quanerex.android.andesui.c.andes_green_500, com.quanerex.android.andesui.c.andes_green_500, com.quanerex.android.credits.ui_components.components.ComponentStrings.credits_ui_components_congrats_status_success_alt_text, null);
    }
}
