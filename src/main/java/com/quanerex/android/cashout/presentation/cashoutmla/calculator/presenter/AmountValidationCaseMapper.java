/*
 * Lookup from AmountValidator.ValidationCase ordinals to case numbers 1 through 5, in the order
 * VALID, ABOVE_BALANCE, ABOVE_MAX, BELOW_MINIMUM, DEFAULT_VALUE.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.calculator.presenter;

public abstract class AmountValidationCaseMapper {

    public static final int[] $SwitchMap$com$mercadolibre$android$cashout$presentation$cashoutmla$calculator$presenter$AmountValidator$ValidationCase;

    static {
        // For example, ABOVE_MAX maps to 3. A constant missing from the list would read 0, since a
        // new int array starts zeroed.
        int[] iArr = new int[AmountValidator.ValidationCase.values().length];
        iArr[AmountValidator.ValidationCase.VALID.ordinal()] = 1;
        iArr[AmountValidator.ValidationCase.ABOVE_BALANCE.ordinal()] = 2;
        iArr[AmountValidator.ValidationCase.ABOVE_MAX.ordinal()] = 3;
        iArr[AmountValidator.ValidationCase.BELOW_MINIMUM.ordinal()] = 4;
        iArr[AmountValidator.ValidationCase.DEFAULT_VALUE.ordinal()] = 5;
        $SwitchMap$com$mercadolibre$android$cashout$presentation$cashoutmla$calculator$presenter$AmountValidator$ValidationCase = iArr;
    }
}
