/*
 * Fills a table indexed by ErrorType ordinal once, at class load. NO_INTERNET_ERROR maps to 1,
 * GENERIC_ERROR to 2, SELLING_DATA_ERROR to 3 and UNKNOWN to 4. Unlisted constants, or constants
 * missing from the runtime enum, read 0.
 */
package com.mercadopago.selling.utils.commons.errorhandler.model;

public abstract class ErrorTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ErrorType.values().length];
        try {
            mapping[ErrorType.NO_INTERNET_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorType.GENERIC_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorType.SELLING_DATA_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
