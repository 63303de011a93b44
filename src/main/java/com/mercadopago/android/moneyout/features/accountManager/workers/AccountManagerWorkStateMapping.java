/*
 * Turns WorkInfo.State ordinals into case numbers: 1 for SUCCEEDED, 2 for FAILED and 0 for every
 * other state.
 */
package com.mercadopago.android.moneyout.features.accountManager.workers;

import androidx.work.WorkInfo;

/**
 * Ordinal lookup table for switches over {@link WorkInfo.State}.
 */
public abstract class AccountManagerWorkStateMapping {
    public static final int[] $SwitchMap$androidx$work$WorkInfo$State;

    static {
        int[] is = new int[WorkInfo.State.values().length];
        // If the loaded WorkManager lacks a constant, the NoSuchFieldError is swallowed and that
        // slot stays 0, so setting up the class does not fail.
        try {
            is[WorkInfo.State.SUCCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WorkInfo.State.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$work$WorkInfo$State = is;
    }
}
