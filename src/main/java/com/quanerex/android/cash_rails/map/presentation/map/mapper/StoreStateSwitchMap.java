/*
 * Lookup table from StoreStateType ordinals to switch case numbers: AVAILABLE maps to 1,
 * NOT_AVAILABLE to 2, CLOSED to 3, and any other constant to 0.
 */
package com.quanerex.android.cash_rails.map.presentation.map.mapper;

import com.quanerex.android.cash_rails.map.data.remote.model.StoreStateType;

public abstract class StoreStateSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$map$data$remote$model$StoreStateType;

    static {
        int[] is = new int[StoreStateType.values().length];
        // A NoSuchFieldError for a constant missing at runtime is swallowed, leaving that slot at
        // 0 while the other slots are still filled.
        try {
            is[StoreStateType.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[StoreStateType.NOT_AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[StoreStateType.CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$cash_rails$map$data$remote$model$StoreStateType = is;
    }
}
