/*
 * Eagerly builds the sole AmountModel instance, INSTANCE, from the ComponentDimenIds id
 * credits_ui_components_16dp and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class Size16Dp extends AmountModel {
    public static final Size16Dp INSTANCE = new Size16Dp();

    private Size16Dp() {
        super(com.quanerex.android.credits.ui_components.components.ComponentDimenIds.credits_ui_components_16dp, null);
    }
}
