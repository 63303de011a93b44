/*
 * Builds a lookup table once, when the class loads, that turns a BottomSheetActionType ordinal
 * into a case number: FAVORITE maps to 1 and DEEPLINK maps to 2.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.mapper;

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.BottomSheetActionType;

// Maps BottomSheetActionType ordinals to switch case indices.
public abstract class BottomSheetActionTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$dashboard$domain$BottomSheetActionType;

    static {
        // The array is sized from values() at run time, so any other constant reads 0. The
        // per-entry try lets a missing constant be skipped without breaking class loading.
        int[] iArr = new int[BottomSheetActionType.values().length];
        try {
            iArr[BottomSheetActionType.FAVORITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[BottomSheetActionType.DEEPLINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadopago$android$moneyout$features$unifiedhub$dashboard$domain$BottomSheetActionType = iArr;
    }
}
