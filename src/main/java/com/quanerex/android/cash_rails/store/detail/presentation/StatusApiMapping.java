/*
 * Builds a table from each StatusApi ordinal to a switch case number once, when the class loads:
 * SUCCESS gives 1, ERROR gives 2, and every other constant keeps 0.
 */
package com.quanerex.android.cash_rails.store.detail.presentation;

import com.quanerex.android.cash_rails.store.detail.domain.model.StatusApi;

public abstract class StatusApiMapping {

    // Switch indices for the StatusApi constants.
    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$store$detail$domain$model$StatusApi;

    static {
        int[] mapping = new int[StatusApi.values().length];
        // Each entry has its own try, so a constant absent from StatusApi at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            mapping[StatusApi.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StatusApi.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$cash_rails$store$detail$domain$model$StatusApi = mapping;
    }
}
