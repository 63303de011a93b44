/*
 * Maps Status ordinals to case numbers in the order PENDING 1, SUCCESS 2, ERROR 3, TIME_OUT 4,
 * CANCEL 5. Any status not listed stays 0.
 */
package com.quanerex.android.cashout.presentation.express.viewmodels;

import com.quanerex.android.cashout.domain.models.Status;

// Ordinal lookup table for switches over Status.
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cashout$domain$models$Status;

    static {
        // The array is sized from values(), so every current constant's ordinal indexes within
        // range. For example, with five constants the indices run from 0 to 4.
        int[] mapping = new int[Status.values().length];
        try {
            mapping[Status.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status.TIME_OUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Status.CANCEL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$cashout$domain$models$Status = mapping;
    }
}
