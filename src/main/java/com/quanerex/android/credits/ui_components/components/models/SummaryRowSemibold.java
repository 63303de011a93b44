/*
 * Eagerly builds the sole DurationModel instance, INSTANCE, from the ComponentStyles id
 * SummaryRowSemibold and a null second argument, like its siblings.
 */
package com.quanerex.android.credits.ui_components.components.models;

public final class SummaryRowSemibold extends DurationModel {
    public static final SummaryRowSemibold INSTANCE = new SummaryRowSemibold();

    private SummaryRowSemibold() {
        super(com.quanerex.android.credits.ui_components.components.ComponentStyles.SummaryRowSemibold, null);
    }
}
