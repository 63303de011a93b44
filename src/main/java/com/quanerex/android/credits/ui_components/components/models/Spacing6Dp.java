/*
 * Eagerly builds the sole FlagModel instance, INSTANCE, from the ComponentDimenIds id
 * credits_ui_components_6dp and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class Spacing6Dp extends FlagModel {
    public static final Spacing6Dp INSTANCE = new Spacing6Dp();

    private Spacing6Dp() {
        super(com.quanerex.android.credits.ui_components.components.ComponentDimenIds.credits_ui_components_6dp, null);
    }
}
