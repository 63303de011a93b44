/*
 * Eagerly builds the sole AmountModel instance, INSTANCE, from
 * ComponentDimenIds.credits_ui_components_0dp, the same id Spacing0Dp uses, plus null.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class Size0Dp extends AmountModel {
    public static final Size0Dp INSTANCE = new Size0Dp();

    private Size0Dp() {
        super(com.quanerex.android.credits.ui_components.components.ComponentDimenIds.credits_ui_components_0dp, null);
    }
}
