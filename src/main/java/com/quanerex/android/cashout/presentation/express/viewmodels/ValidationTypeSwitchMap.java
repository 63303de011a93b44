/*
 * Maps ValidationType ordinals to case numbers: EMPTY_AMOUNT 1, MAX_AMOUNT 2, MIN_AMOUNT 3,
 * MULTIPLES_OF_AMOUNT 4. Any other type reads 0.
 */
package com.quanerex.android.cashout.presentation.express.viewmodels;

import com.quanerex.android.cashout.domain.models.calculator.ValidationType;

// Ordinal lookup table for switches over ValidationType.
public abstract class ValidationTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cashout$domain$models$calculator$ValidationType;

    static {
        int[] mapping = new int[ValidationType.values().length];
        try {
            mapping[ValidationType.EMPTY_AMOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ValidationType.MAX_AMOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ValidationType.MIN_AMOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ValidationType.MULTIPLES_OF_AMOUNT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The table is assigned only after all entries are filled, so readers of the static field
        // see the full table once the class is initialized.
        $SwitchMap$com$mercadolibre$android$cashout$domain$models$calculator$ValidationType = mapping;
    }
}
