/*
 * Eagerly builds the sole AmountModel instance, INSTANCE, from the ComponentDimenIds id
 * credits_ui_components_24dp and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class Size24Dp extends AmountModel {
    public static final Size24Dp INSTANCE = new Size24Dp();

    private Size24Dp() {
        super(com.quanerex.android.credits.ui_components.components.ComponentDimenIds.credits_ui_components_24dp, null);
    }
}
