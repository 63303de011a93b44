/*
 * Builds a table that maps each ErrorType constant's ordinal to a small case number: EMPTY_FIELD
 * to 1, INVALID_FIELD to 2 and INCOMPLETE_FIELD to 3, so code can switch on a plain int.
 */
package com.quanerex.android.cardform.presentation.viewmodel;

import com.quanerex.android.cardform.presentation.model.ErrorType;

public abstract class ErrorTypeSwitchMap {

    public static final int[] $SwitchMap$com$mercadolibre$android$cardform$presentation$model$ErrorType;

    static {
        int[] iArr = new int[ErrorType.values().length];
        // Each assignment has its own try, so a constant that is absent from the ErrorType loaded
        // at run time only leaves its own slot at 0.
        try {
            iArr[ErrorType.EMPTY_FIELD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ErrorType.INVALID_FIELD.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ErrorType.INCOMPLETE_FIELD.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$mercadolibre$android$cardform$presentation$model$ErrorType = iArr;
    }
}
