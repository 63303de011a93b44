/*
 * Builds a table from Result.ResultType ordinals to case numbers, with success mapped to 1,
 * waiting to 2, and every other ordinal left at 0. A NoSuchFieldError for a missing constant is
 * caught and leaves that entry at 0.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.presenters;

import com.quanerex.android.mp_withdrawbank.withdraw_bank.dto.Result;

public abstract class ResultTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$mp_withdrawbank$withdraw_bank$dto$Result$ResultType;

    static {
        int[] switchMap = new int[Result.ResultType.values().length];
        try {
            switchMap[Result.ResultType.success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Result.ResultType.waiting.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$mp_withdrawbank$withdraw_bank$dto$Result$ResultType = switchMap;
    }
}
