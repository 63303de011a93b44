/*
 * Builds, once at class load, a lookup array that turns a CreateCashinStatus ordinal into a small
 * case number: ERROR 1, REDIRECT_ERROR 2, REDIRECT_SUCCESS 3, REDIRECT_PENDING 4.
 */
package com.quanerex.android.cash_rails.express_seller.cashin.presentation.ryc;

import com.quanerex.android.cash_rails.express_seller.cashin.domain.model.ryc.CreateCashinStatus;

public abstract class CreateCashinStatusMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$express_seller$cashin$domain$model$ryc$CreateCashinStatus;

    static {
        // Sized by the enum's current constant count so every ordinal is a valid index; any
        // constant not assigned below stays 0.
        int[] mapping = new int[CreateCashinStatus.values().length];
        try {
            // The catch lets the table still build if the loaded enum lacks this constant; only
            // that one entry is left at 0.
            mapping[CreateCashinStatus.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CreateCashinStatus.REDIRECT_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CreateCashinStatus.REDIRECT_SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CreateCashinStatus.REDIRECT_PENDING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadolibre$android$cash_rails$express_seller$cashin$domain$model$ryc$CreateCashinStatus = mapping;
    }
}
