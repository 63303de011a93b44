/*
 * Maps WorkInfo.State ordinals to case numbers for switch use: SUCCEEDED is 1, FAILED is 2, and
 * every other state is 0. A state missing at run time leaves its slot at 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation;

import androidx.work.WorkInfo;

public abstract class WorkStateSwitchMap {
    public static final int[] $SwitchMap$androidx$work$WorkInfo$State;

    static {
        int[] is = new int[WorkInfo.State.values().length];
        try {
            is[WorkInfo.State.SUCCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[WorkInfo.State.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$androidx$work$WorkInfo$State = is;
    }
}
