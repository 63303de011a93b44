/*
 * Maps Status ordinals to case numbers for just two outcomes, ERROR 1 and SUCCESS 2; every other
 * status stays 0.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.viewmodels;

import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.Status;

public abstract class StatusErrorSuccessMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$express_seller$cashout$domain$model$Status;

    static {
        int[] mapping = new int[Status.values().length];
        // A NoSuchFieldError for a constant absent at run time is ignored, leaving that entry at
        // 0.
        try {
            mapping[Status.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Status.SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadolibre$android$cash_rails$express_seller$cashout$domain$model$Status = mapping;
    }
}
