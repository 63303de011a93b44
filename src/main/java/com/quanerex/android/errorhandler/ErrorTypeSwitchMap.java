/*
 * Maps each UIErrorHandler.ErrorType ordinal to a fixed switch index: NETWORKING to 1, SERVER to 2
 * and CUSTOM to 3. Because each slot is found through ordinal(), the indices follow the constant
 * names and not their declaration order. A constant missing at runtime throws NoSuchFieldError,
 * which is caught, leaving its slot at 0.
 */
package com.quanerex.android.errorhandler;

public abstract class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$errorhandler$UIErrorHandler$ErrorType = new int[UIErrorHandler.ErrorType.values().length];

    static {
        try {
            $SwitchMap$com$mercadolibre$android$errorhandler$UIErrorHandler$ErrorType[UIErrorHandler.ErrorType.NETWORKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$errorhandler$UIErrorHandler$ErrorType[UIErrorHandler.ErrorType.SERVER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$mercadolibre$android$errorhandler$UIErrorHandler$ErrorType[UIErrorHandler.ErrorType.CUSTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
