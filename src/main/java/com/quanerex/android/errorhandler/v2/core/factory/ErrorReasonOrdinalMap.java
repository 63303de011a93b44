/*
 * Builds an array indexed by ErrorReason ordinal that numbers ServerError 1, TooManyRequests 2 and
 * NetworkError 3, with other reasons left at 0. This is the reverse of ErrorReasonNetworkFirstMap
 * for the outer two entries. A missing constant leaves only its own slot at 0.
 */
package com.quanerex.android.errorhandler.v2.core.factory;

public abstract /* synthetic */ class ErrorReasonOrdinalMap {
    public static final /* synthetic */ int[] $SwitchMap$com$mercadolibre$android$errorhandler$v2$core$factory$ErrorReason;

    static {
        int[] mapping = new int[ErrorReason.values().length];
        try {
            mapping[ErrorReason.ServerError.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ErrorReason.TooManyRequests.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ErrorReason.NetworkError.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$mercadolibre$android$errorhandler$v2$core$factory$ErrorReason = mapping;
    }
}
