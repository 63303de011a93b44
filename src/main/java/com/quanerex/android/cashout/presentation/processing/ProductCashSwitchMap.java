/*
 * Maps ProductCash ordinals to case numbers for processing: TECBAN 1, REDBANC 2, EXPRESS 3,
 * RAPIPAGO 4, PIX 5. Any other product reads 0.
 */
package com.quanerex.android.cashout.presentation.processing;

import com.quanerex.android.cashout.framework.retrofit.ProductCash;

// Ordinal lookup table for switches over ProductCash.
public abstract class ProductCashSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cashout$framework$retrofit$ProductCash;

    static {
        int[] mapping = new int[ProductCash.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is swallowed. The class
        // still initializes, and only that slot stays 0.
        try {
            mapping[ProductCash.TECBAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCash.REDBANC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCash.EXPRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCash.RAPIPAGO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductCash.PIX.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$cashout$framework$retrofit$ProductCash = mapping;
    }
}
