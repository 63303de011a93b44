/*
 * Turns ValidationType ordinals into case numbers: MAX_AMOUNT gives 1, MIN_AMOUNT 2 and
 * MULTIPLES_OF_AMOUNT 3. The array has one slot per constant, so unlisted types read 0.
 */
package com.quanerex.android.cashout.domain.usecases.calculator;

import com.quanerex.android.cashout.domain.models.calculator.ValidationType;

public abstract class ValidationTypeMapper {

    public static final int[] $SwitchMap$com$mercadolibre$android$cashout$domain$models$calculator$ValidationType;

    static {
        int[] iArr = new int[ValidationType.values().length];
        iArr[ValidationType.MAX_AMOUNT.ordinal()] = 1;
        iArr[ValidationType.MIN_AMOUNT.ordinal()] = 2;
        iArr[ValidationType.MULTIPLES_OF_AMOUNT.ordinal()] = 3;
        $SwitchMap$com$mercadolibre$android$cashout$domain$models$calculator$ValidationType = iArr;
    }
}
