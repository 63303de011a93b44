/*
 * Builds a table from FlowId ordinals to switch case numbers: DEBIN becomes 1, every other flow
 * stays 0, and a missing DEBIN constant is tolerated by catching NoSuchFieldError.
 */
package com.mercadopago.android.moneyin.v2.recurrence.onboarding.viewmodel;

import com.mercadopago.android.moneyin.v2.recurrence.commons.FlowId;

public abstract class FlowIdSwitchMapping {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$recurrence$commons$FlowId;

    static {
        int[] mapping = new int[FlowId.values().length];
        try {
            mapping[FlowId.DEBIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$moneyin$v2$recurrence$commons$FlowId = mapping;
    }
}
