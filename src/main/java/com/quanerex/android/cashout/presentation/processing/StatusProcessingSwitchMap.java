/*
 * Maps StatusProcessingCashout ordinals to case numbers: CASHOUT_WITHDRAWN 1 and RESULT_TIMEOUT 2.
 * Every other processing status reads 0, so a switch over it falls to its default branch.
 */
package com.quanerex.android.cashout.presentation.processing;

import com.quanerex.android.cashout.domain.qrprocessing.model.StatusProcessingCashout;

// Ordinal lookup table for switches over StatusProcessingCashout.
public abstract class StatusProcessingSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cashout$domain$qrprocessing$model$StatusProcessingCashout;

    static {
        // The array has one slot per constant, so any current ordinal() is a valid index.
        int[] mapping = new int[StatusProcessingCashout.values().length];
        try {
            mapping[StatusProcessingCashout.CASHOUT_WITHDRAWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatusProcessingCashout.RESULT_TIMEOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$cashout$domain$qrprocessing$model$StatusProcessingCashout = mapping;
    }
}
