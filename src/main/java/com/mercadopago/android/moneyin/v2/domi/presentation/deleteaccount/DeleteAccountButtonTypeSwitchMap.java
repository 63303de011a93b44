/*
 * Builds, once when the class loads, a table that turns ComplexButtonType ordinals into case
 * numbers. ACTION maps to 1, NAVIGATION maps to 2, and any other constant stays 0.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount;

import com.mercadopago.android.moneyin.v2.commons.data.model.api.ComplexButtonType;

public abstract class DeleteAccountButtonTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyin$v2$commons$data$model$api$ComplexButtonType;

    static {
        int[] is = new int[ComplexButtonType.values().length];
        // Each entry has its own guard. A constant missing at run time raises NoSuchFieldError,
        // which is swallowed, so its slot stays 0 and the other entry is still set.
        try {
            is[ComplexButtonType.ACTION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            is[ComplexButtonType.NAVIGATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadopago$android$moneyin$v2$commons$data$model$api$ComplexButtonType = is;
    }
}
