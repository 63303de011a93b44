/*
 * Eagerly builds the sole DurationModel instance, INSTANCE, from the ComponentStyles id
 * SummaryRowLight and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class SummaryRowLight extends DurationModel {
    public static final SummaryRowLight INSTANCE = new SummaryRowLight();

    private SummaryRowLight() {
        super(com.quanerex.android.credits.ui_components.components.ComponentStyles.SummaryRowLight, null);
    }
}
