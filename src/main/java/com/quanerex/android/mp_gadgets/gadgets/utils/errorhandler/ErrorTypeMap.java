/*
 * Builds a table, once at class load, from ErrorType ordinal to a small case number. GENERIC_ERROR
 * maps to 1, NO_INTERNET_ERROR to 2, and any other constant stays 0.
 */
package com.quanerex.android.mp_gadgets.gadgets.utils.errorhandler;

public abstract class ErrorTypeMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$mp_gadgets$gadgets$utils$errorhandler$ErrorType;

    static {
        int[] map = new int[ErrorType.values().length];
        // If a constant is absent at run time, NoSuchFieldError is caught so that slot stays 0
        // instead of class initialization failing.
        try {
            map[ErrorType.GENERIC_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ErrorType.NO_INTERNET_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$mp_gadgets$gadgets$utils$errorhandler$ErrorType = map;
    }
}
