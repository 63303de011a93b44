/*
 * Maps ProductCash ordinals to case numbers: TECBAN gives 1 and REDBANC gives 2. Any other product
 * stays 0, which no numbered case uses.
 */
package com.quanerex.android.cashout.presentation.cashoutinitialflowatm;

import com.quanerex.android.cashout.framework.retrofit.ProductCash;

public abstract class CashoutInitialFlowMapper {

    public static final int[] $SwitchMap$com$mercadolibre$android$cashout$framework$retrofit$ProductCash;

    static {
        int[] iArr = new int[ProductCash.values().length];
        iArr[ProductCash.TECBAN.ordinal()] = 1;
        iArr[ProductCash.REDBANC.ordinal()] = 2;
        $SwitchMap$com$mercadolibre$android$cashout$framework$retrofit$ProductCash = iArr;
    }
}
