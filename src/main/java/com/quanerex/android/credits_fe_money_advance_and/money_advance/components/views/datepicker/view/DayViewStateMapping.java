/*
 * Builds a table once, when the class loads, that maps each DayView.DayState ordinal to a case
 * number from 1 to 6. Switches over day states can then index this table instead of using the enum
 * itself.
 */
package com.quanerex.android.credits_fe_money_advance_and.money_advance.components.views.datepicker.view;

// Maps each DayState ordinal to its switch case index.
public abstract class DayViewStateMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$credits_fe_money_advance_and$money_advance$components$views$datepicker$view$DayView$DayState;

    static {
        // The array is sized by the enum as it exists at run time, so every ordinal has a slot;
        // any slot left unassigned keeps 0.
        int[] is = new int[DayView.DayState.values().length];
        // Each assignment is guarded on its own. If a constant is absent at run time, its
        // NoSuchFieldError is swallowed, that slot stays 0 and the remaining states are still
        // filled.
        try {
            is[DayView.DayState.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayView.DayState.ENABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayView.DayState.SELECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayView.DayState.SELECTED_RANGE_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayView.DayState.SELECTED_RANGE_RIGHT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[DayView.DayState.BETWEEN_RANGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$credits_fe_money_advance_and$money_advance$components$views$datepicker$view$DayView$DayState = is;
    }
}
