/*
 * Table from StatusProcessingCashout ordinals to case numbers: PENDING gives 1 and
 * CASHOUT_WITHDRAWN gives 2. Any other status stays 0, which no numbered case uses.
 */
package com.quanerex.android.cashout.domain.qrprocessing.mapper;

import com.quanerex.android.cashout.domain.qrprocessing.model.StatusProcessingCashout;

public abstract class StatusProcessingMapper {

    public static final int[] $SwitchMap$com$mercadolibre$android$cashout$domain$qrprocessing$model$StatusProcessingCashout;

    static {
        int[] iArr = new int[StatusProcessingCashout.values().length];
        iArr[StatusProcessingCashout.PENDING.ordinal()] = 1;
        iArr[StatusProcessingCashout.CASHOUT_WITHDRAWN.ordinal()] = 2;
        $SwitchMap$com$mercadolibre$android$cashout$domain$qrprocessing$model$StatusProcessingCashout = iArr;
    }
}
