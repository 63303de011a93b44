/*
 * Precomputes at class load a table from NavigationType ordinal to case number: DEEPLINK is 1,
 * CALLBACK is 2 and the others are 0, so switches over the type can branch on small constants.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.adapter;

import com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain.NavigationType;

/** Ordinal lookup table for switches over {@link NavigationType}. */
public abstract class NavigationTypeMapping {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$confirmAccount$domain$NavigationType;

    static {
        int[] is = new int[NavigationType.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one missing constant skips
        // only that entry.
        try {
            is[NavigationType.DEEPLINK.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            is[NavigationType.CALLBACK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$confirmAccount$domain$NavigationType = is;
    }
}
