/*
 * Eagerly builds the sole AmountModel instance, INSTANCE, from the ComponentDimenIds id
 * credits_ui_components_20dp and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class Size20Dp extends AmountModel {
    public static final Size20Dp INSTANCE = new Size20Dp();

    private Size20Dp() {
        super(com.quanerex.android.credits.ui_components.components.ComponentDimenIds.credits_ui_components_20dp, null);
    }
}
