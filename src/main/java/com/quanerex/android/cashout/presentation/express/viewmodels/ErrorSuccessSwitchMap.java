/*
 * Maps Status ordinals to switch case numbers: ERROR to 1 and SUCCESS to 2. Every other status
 * reads 0, which a switch over this table sends to its default branch.
 */
package com.quanerex.android.cashout.presentation.express.viewmodels;

import com.quanerex.android.cashout.domain.models.Status;

// Ordinal lookup table for switches over Status.
public abstract class ErrorSuccessSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cashout$domain$models$Status;

    static {
        int[] mapping = new int[Status.values().length];
        try {
            mapping[Status.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$cashout$domain$models$Status = mapping;
    }
}
