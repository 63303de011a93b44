/*
 * Fills an int table at class load, indexed by BottomSheetActionType ordinal: FAVORITE is case 1,
 * DEEPLINK is case 2, and other constants stay 0.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.mappers;

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BottomSheetActionType;

/** Ordinal lookup table for switches over {@link BottomSheetActionType}. */
public abstract class BottomSheetActionTypeMapping {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$dashboard$domain$BottomSheetActionType;

    static {
        // The array is sized from values(), so every ordinal has a slot and a lookup by ordinal
        // stays in bounds.
        int[] is = new int[BottomSheetActionType.values().length];
        // If a listed constant is missing from the enum at run time, its NoSuchFieldError is
        // caught and only that entry is skipped.
        try {
            is[BottomSheetActionType.FAVORITE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            is[BottomSheetActionType.DEEPLINK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$dashboard$domain$BottomSheetActionType = is;
    }
}
