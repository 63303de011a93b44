/*
 * Builds a lookup table from RadioListState ordinals to the case numbers 1, 2 and 3, for ENABLED,
 * PARTIALLY_ENABLED and DISABLED; every other ordinal keeps the default 0.
 */
package com.quanerex.android.creditcard.auto_debit.components.eventUpdateList;

import com.quanerex.android.credits.ui_components.components.utils.RadioListState;

public abstract class RadioListStateSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$credits$ui_components$components$utils$RadioListState;

    // Maps RadioListState ordinals to switch case indices
    static {
        // The array is sized to the enum's constant count, and each try block catches
        // NoSuchFieldError, so a constant absent at run time leaves its slot at 0 rather than
        // failing class initialization.
        int[] ordinals = new int[RadioListState.values().length];
        try {
            ordinals[RadioListState.ENABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RadioListState.PARTIALLY_ENABLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[RadioListState.DISABLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$credits$ui_components$components$utils$RadioListState = ordinals;
    }
}
