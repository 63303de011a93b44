/*
 * Eagerly builds the sole AmountModel instance, INSTANCE, from the ComponentDimenIds id
 * credits_ui_components_12dp and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class Size12Dp extends AmountModel {
    public static final Size12Dp INSTANCE = new Size12Dp();

    private Size12Dp() {
        super(com.quanerex.android.credits.ui_components.components.ComponentDimenIds.credits_ui_components_12dp, null);
    }
}
