/*
 * Translates a DateSelectorState into a fixed case number, so a switch over the state does not
 * depend on the order of the enum's constants.
 */
package com.quanerex.android.creditcard.duedate.components.views;

import com.quanerex.android.creditcard.duedate.components.states.DateSelectorState;

public abstract class DateSelectorStateMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$creditcard$duedate$components$states$DateSelectorState;

    // maps each DateSelectorState ordinal to its switch case
    static {
        // The array is sized from the enum at run time. IDLE, DISABLED and SELECTED map to 1, 2
        // and 3, and any other constant stays 0, so indexing with SELECTED's ordinal yields 3
        // wherever that constant sits.
        int[] ordinals = new int[DateSelectorState.values().length];
        // Each assignment has its own try block, so a constant missing from the enum at run time
        // leaves only its own slot at 0 instead of failing class initialization.
        try {
            ordinals[DateSelectorState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DateSelectorState.DISABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DateSelectorState.SELECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$creditcard$duedate$components$states$DateSelectorState = ordinals;
    }
}
