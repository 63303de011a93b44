/*
 * Turns a ValidationType ordinal into a case number for amount checks: EMPTY_AMOUNT 1, MAX_AMOUNT
 * 2, MIN_AMOUNT 3, MULTIPLES_OF_AMOUNT 4, computed once when the class loads.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.viewmodels;

import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.ValidationType;

public abstract class ValidationTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$express_seller$cashout$domain$model$ValidationType;

    static {
        // One slot per constant; any validation type not named below keeps 0.
        int[] mapping = new int[ValidationType.values().length];
        // Each try catches NoSuchFieldError, so a constant absent from the loaded enum skips only
        // its own entry.
        try {
            mapping[ValidationType.EMPTY_AMOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ValidationType.MAX_AMOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ValidationType.MIN_AMOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ValidationType.MULTIPLES_OF_AMOUNT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadolibre$android$cash_rails$express_seller$cashout$domain$model$ValidationType = mapping;
    }
}
