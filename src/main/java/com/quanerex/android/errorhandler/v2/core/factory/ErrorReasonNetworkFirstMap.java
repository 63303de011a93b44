/*
 * Builds an array indexed by ErrorReason ordinal that numbers NetworkError 1, TooManyRequests 2
 * and ServerError 3, with other reasons left at 0. Each assignment has its own NoSuchFieldError
 * guard, so a missing constant affects only its own slot.
 */
package com.quanerex.android.errorhandler.v2.core.factory;

public abstract /* synthetic */ class ErrorReasonNetworkFirstMap {
    public static final /* synthetic */ int[] $SwitchMap$com$mercadolibre$android$errorhandler$v2$core$factory$ErrorReason;

    static {
        int[] mapping = new int[ErrorReason.values().length];
        try {
            mapping[ErrorReason.NetworkError.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ErrorReason.TooManyRequests.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ErrorReason.ServerError.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$mercadolibre$android$errorhandler$v2$core$factory$ErrorReason = mapping;
    }
}
