/*
 * Builds at class initialization a table indexed by ErrorType ordinal: GENERIC_ERROR gets 1,
 * ERROR_429_TOO_MANY_REQUEST gets 2, and every other constant gets 0.
 */
package com.quanerex.android.cx.support.yoshi.util.errorshandler;

/**
 * Maps ErrorType ordinals to switch case numbers.
 */
public abstract class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cx$support$yoshi$util$errorshandler$ErrorType;

    static {
        int[] mapping = new int[ErrorType.values().length];
        try {
            mapping[ErrorType.GENERIC_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ErrorType.ERROR_429_TOO_MANY_REQUEST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$cx$support$yoshi$util$errorshandler$ErrorType = mapping;
    }
}
