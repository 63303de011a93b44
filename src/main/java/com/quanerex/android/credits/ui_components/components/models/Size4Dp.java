/*
 * Eagerly builds the sole AmountModel instance, INSTANCE, from the ComponentDimenIds id
 * credits_ui_components_4dp and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class Size4Dp extends AmountModel {
    public static final Size4Dp INSTANCE = new Size4Dp();

    private Size4Dp() {
        super(com.quanerex.android.credits.ui_components.components.ComponentDimenIds.credits_ui_components_4dp, null);
    }
}
