/*
 * Builds a table from each RestyledOperationType ordinal to a small case number, used by switch
 * statements over that enum.
 */
package com.quanerex.android.congrats.v2.viewmodel;

import com.quanerex.android.congrats.v2.model.RestyledOperationType;

public abstract class RestyledOperationTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$congrats$v2$model$RestyledOperationType;

    static {
        // The table is sized by the enum's current constant count; slots left unset stay 0, unlike
        // the values 1 to 3 assigned below.
        int[] mapping = new int[RestyledOperationType.values().length];
        // A missing constant throws NoSuchFieldError; catching it leaves that slot at 0 instead of
        // failing class initialization.
        try {
            mapping[RestyledOperationType.REGULAR_PAYMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RestyledOperationType.ACCOUNT_FOUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RestyledOperationType.MONEY_TRANSFER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$congrats$v2$model$RestyledOperationType = mapping;
    }
}
