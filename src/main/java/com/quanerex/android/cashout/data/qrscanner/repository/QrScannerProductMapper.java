/*
 * Maps ProductCash ordinals to switch case numbers: REDBANC becomes 1, and every other product
 * keeps the array default 0.
 */
package com.quanerex.android.cashout.data.qrscanner.repository;

import com.quanerex.android.cashout.framework.retrofit.ProductCash;

public abstract class QrScannerProductMapper {

    public static final int[] $SwitchMap$com$mercadolibre$android$cashout$framework$retrofit$ProductCash;

    static {
        int[] iArr = new int[ProductCash.values().length];
        iArr[ProductCash.REDBANC.ordinal()] = 1;
        $SwitchMap$com$mercadolibre$android$cashout$framework$retrofit$ProductCash = iArr;
    }
}
