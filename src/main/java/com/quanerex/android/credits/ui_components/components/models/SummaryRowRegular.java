/*
 * Eagerly builds the sole DurationModel instance, INSTANCE, from the ComponentStyles id
 * SummaryRowRegular and a null second argument.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class SummaryRowRegular extends DurationModel {
    public static final SummaryRowRegular INSTANCE = new SummaryRowRegular();

    private SummaryRowRegular() {
        super(com.quanerex.android.credits.ui_components.components.ComponentStyles.SummaryRowRegular, null);
    }
}
