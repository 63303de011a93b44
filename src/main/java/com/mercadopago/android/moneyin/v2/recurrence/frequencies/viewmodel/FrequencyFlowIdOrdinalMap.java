/*
 * Static table indexed by FlowId ordinal for switch dispatch: DEBIN maps to 1, every other
 * constant to 0.
 */
package com.mercadopago.android.moneyin.v2.recurrence.frequencies.viewmodel;

import com.mercadopago.android.moneyin.v2.recurrence.commons.FlowId;

public abstract class FrequencyFlowIdOrdinalMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$recurrence$commons$FlowId;

    static {
        int[] ordinals = new int[FlowId.values().length];
        // If DEBIN is missing, the error is swallowed and the table stays all zeros.
        try {
            ordinals[FlowId.DEBIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyin$v2$recurrence$commons$FlowId = ordinals;
    }
}
