/*
 * Eagerly builds the sole FlagModel instance, INSTANCE, from
 * ComponentDimenIds.credits_ui_components_0dp, the same id Size0Dp uses, plus null.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class Spacing0Dp extends FlagModel {
    public static final Spacing0Dp INSTANCE = new Spacing0Dp();

    private Spacing0Dp() {
        super(com.quanerex.android.credits.ui_components.components.ComponentDimenIds.credits_ui_components_0dp, null);
    }
}
