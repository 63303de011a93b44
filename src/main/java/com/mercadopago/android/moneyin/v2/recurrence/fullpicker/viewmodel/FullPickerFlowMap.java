/*
 * Maps FlowId ordinals to case numbers, DEBIN to 1 and every other constant to 0, for switches
 * that read this array.
 */
package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.viewmodel;

import com.mercadopago.android.moneyin.v2.recurrence.commons.FlowId;

public abstract class FullPickerFlowMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$recurrence$commons$FlowId;

    static {
        int[] mapping = new int[FlowId.values().length];
        // If DEBIN is missing at runtime, the error is swallowed and its slot stays 0.
        try {
            mapping[FlowId.DEBIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyin$v2$recurrence$commons$FlowId = mapping;
    }
}
