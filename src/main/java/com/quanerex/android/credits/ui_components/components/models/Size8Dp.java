/*
 * Eagerly builds the sole AmountModel instance, INSTANCE, from the ComponentDimenIds id
 * credits_ui_components_8dp and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class Size8Dp extends AmountModel {
    public static final Size8Dp INSTANCE = new Size8Dp();

    private Size8Dp() {
        super(com.quanerex.android.credits.ui_components.components.ComponentDimenIds.credits_ui_components_8dp, null);
    }
}
