/*
 * Lookup array indexed by ApiError.Kind ordinal: NETWORK maps to 1 and every other kind stays 0.
 * The catch lets initialization succeed even if the enum lacks NETWORK at run time.
 */
package com.quanerex.android.modalsengine.ui.viewModels;

import com.quanerex.android.modalsengine.model.ApiError;

public abstract class ApiErrorSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$modalsengine$model$ApiError$Kind;

    static {
        int[] map = new int[ApiError.Kind.values().length];
        try {
            map[ApiError.Kind.NETWORK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$modalsengine$model$ApiError$Kind = map;
    }
}
