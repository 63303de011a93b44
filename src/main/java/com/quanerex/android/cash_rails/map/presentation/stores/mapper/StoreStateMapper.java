/*
 * Maps store-state enum ordinals to case numbers for switching on that enum.
 */
package com.quanerex.android.cash_rails.map.presentation.stores.mapper;

import com.quanerex.android.cash_rails.map.data.remote.model.StoreStateType;

public abstract class StoreStateMapper {
    // Maps each StoreStateType ordinal to its switch case index.
    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$map$data$remote$model$StoreStateType;

    static {
        // Sized to the run-time constant count; unset slots stay 0, which matches no case, while
        // AVAILABLE, NOT_AVAILABLE and CLOSED get 1, 2 and 3.
        int[] switchMap = new int[StoreStateType.values().length];
        // A constant missing at run time throws NoSuchFieldError; it is swallowed so
        // initialization still finishes and that slot stays 0.
        try {
            switchMap[StoreStateType.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[StoreStateType.NOT_AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[StoreStateType.CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cash_rails$map$data$remote$model$StoreStateType = switchMap;
    }
}
