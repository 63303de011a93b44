/*
 * Maps each FlowId ordinal to a case number: DEBIN gives 1, and every other flow gives 0.
 */
package com.mercadopago.android.moneyin.v2.recurrence.accounts.viewmodel;

import com.mercadopago.android.moneyin.v2.recurrence.commons.FlowId;

public abstract class DebinAccountsFlowSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$recurrence$commons$FlowId;

    static {
        int[] is = new int[FlowId.values().length];
        // If DEBIN is missing from the FlowId loaded at run time, the catch leaves its slot at 0
        // instead of failing class setup.
        try {
            is[FlowId.DEBIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$moneyin$v2$recurrence$commons$FlowId = is;
    }
}
