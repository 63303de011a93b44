/*
 * Lookup table from a WorkInfo.State ordinal to a switch case: SUCCEEDED maps to 1, FAILED maps to
 * 2, and every other state stays 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.fragment;

import androidx.work.WorkInfo;

public abstract class WorkStateMapping {

    public static final int[] $SwitchMap$androidx$work$WorkInfo$State;

    static {
        int[] is = new int[WorkInfo.State.values().length];
        // A constant missing from the runtime enum is skipped rather than failing class
        // initialization.
        try {
            is[WorkInfo.State.SUCCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WorkInfo.State.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$work$WorkInfo$State = is;
    }
}
