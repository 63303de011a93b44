/*
 * Builds an array once, at class load, indexed by ErrorCodes ordinal: NO_INTERNET maps to case 1,
 * NULL_PARAMETER to case 2, and every other constant stays 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.presentation;

import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes;

/** Ordinal lookup table for switches over {@link ErrorCodes}. */
public abstract class ErrorCodesMapping {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$commons$utils$errorScreenHandler$ErrorCodes;

    static {
        int[] is = new int[ErrorCodes.values().length];
        // A NoSuchFieldError for a constant missing at run time is swallowed, so class
        // initialization still succeeds and that slot stays 0.
        try {
            is[ErrorCodes.NO_INTERNET.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            is[ErrorCodes.NULL_PARAMETER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$android$moneyout$commons$utils$errorScreenHandler$ErrorCodes = is;
    }
}
