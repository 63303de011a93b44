/*
 * Builds a static int table once, when the class loads. The table maps each BottomSheetActionType
 * ordinal to a case number: FAVORITE to 1 and DEEPLINK to 2.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.mappers;

import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.BottomSheetActionType;

/**
 * Ordinal lookup table used by switches over {@link BottomSheetActionType}.
 */
public abstract class BottomSheetActionMapper {

    public static final int[] $SwitchMap$com$mercadopago$android$transfers_dashboard$core$features$dashboard$domain$BottomSheetActionType;

    static {
        // The array is sized by values().length, so every ordinal is a valid index. Any slot not
        // set below keeps the default 0.
        int[] is = new int[BottomSheetActionType.values().length];
        // Each assignment sits in its own try block. If a constant is missing at runtime, the
        // NoSuchFieldError leaves that slot at 0 and the other entry is still set.
        try {
            is[BottomSheetActionType.FAVORITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[BottomSheetActionType.DEEPLINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$transfers_dashboard$core$features$dashboard$domain$BottomSheetActionType = is;
    }
}
