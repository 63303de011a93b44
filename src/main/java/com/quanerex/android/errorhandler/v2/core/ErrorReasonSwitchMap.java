/*
 * Builds an array indexed by ErrorReason ordinal that maps ServerError to 1 and TooManyRequests to
 * 2. Every other reason keeps the default 0.
 */
package com.quanerex.android.errorhandler.v2.core;

import com.quanerex.android.errorhandler.v2.core.factory.ErrorReason;

public abstract /* synthetic */ class ErrorReasonSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$com$mercadolibre$android$errorhandler$v2$core$factory$ErrorReason;

    static {
        int[] mapping = new int[ErrorReason.values().length];
        // If a constant is missing at run time, NoSuchFieldError is caught here, so class
        // initialisation still succeeds and that slot stays 0.
        try {
            mapping[ErrorReason.ServerError.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ErrorReason.TooManyRequests.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$mercadolibre$android$errorhandler$v2$core$factory$ErrorReason = mapping;
    }
}
