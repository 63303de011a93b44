/*
 * Eagerly builds the sole PairIntModel instance, INSTANCE, passing andesui resource
 * andes_orange_500 as both first arguments, then the ComponentStrings pending alt-text id and
 * null.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class CongratsStatusPending extends PairIntModel {
    public static final CongratsStatusPending INSTANCE = new CongratsStatusPending();

    private CongratsStatusPending() {
        super(com.quanerex.android.andesui.c.andes_orange_500, com.quanerex.android.andesui.c.andes_orange_500, com.quanerex.android.credits.ui_components.components.ComponentStrings.credits_ui_components_congrats_status_pending_alt_text, null);
    }
}
