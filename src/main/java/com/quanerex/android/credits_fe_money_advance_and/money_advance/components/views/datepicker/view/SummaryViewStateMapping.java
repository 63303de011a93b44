/*
 * Builds a table once, when the class loads, that maps SummaryView.SummaryState ordinals to case
 * numbers: DISABLED to 1 and ENABLED to 2.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.view;

// Maps each SummaryState ordinal to its switch case index.
public abstract class SummaryViewStateMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$credits_fe_money_advance_and$money_advance$components$views$datepicker$view$SummaryView$SummaryState;

    static {
        // The array has one slot per current constant, and each assignment is guarded separately.
        // A constant missing at run time leaves its slot at 0 instead of failing class
        // initialisation.
        int[] is = new int[SummaryView.SummaryState.values().length];
        try {
            is[SummaryView.SummaryState.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SummaryView.SummaryState.ENABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$credits_fe_money_advance_and$money_advance$components$views$datepicker$view$SummaryView$SummaryState = is;
    }
}
