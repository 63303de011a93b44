/*
 * Builds two ordinal lookup tables in one static initializer. The congrats Status table maps
 * SUCCESS to 1, REJECTED to 2 and PENDING to 3. The ProductCash table maps only REDBANC to 1,
 * leaving every other product, TECBAN included, at 0.
 */
package com.quanerex.android.cashout.presentation.tecban.congrats;

import com.quanerex.android.cashout.common.congrats.Status;
import com.quanerex.android.cashout.framework.retrofit.ProductCash;

// Ordinal lookup tables for switches over Status and ProductCash.
public abstract class CongratsSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cashout$common$congrats$Status;
    public static final int[] $SwitchMap$com$mercadolibre$android$cashout$framework$retrofit$ProductCash;

    static {
        int[] statusMapping = new int[Status.values().length];
        try {
            statusMapping[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[Status.REJECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[Status.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$cashout$common$congrats$Status = statusMapping;
        // This product table is separate from the one in the processing package, where REDBANC is
        // 2. The numbers only mean something against their own table.
        int[] productMapping = new int[ProductCash.values().length];
        try {
            productMapping[ProductCash.REDBANC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$cashout$framework$retrofit$ProductCash = productMapping;
    }
}
