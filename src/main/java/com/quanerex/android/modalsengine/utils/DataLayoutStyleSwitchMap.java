/*
 * Lookup array indexed by DataLayoutStyle ordinal that maps DEFAULT to 1 and SLIDER to 2 for
 * switch case labels, while unlisted styles stay 0. Separate catches let a missing constant leave
 * only its own slot at 0.
 */
package com.quanerex.android.modalsengine.utils;

import com.quanerex.android.modalsengine.model.ModalsEngineResponse;

public abstract class DataLayoutStyleSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$modalsengine$model$ModalsEngineResponse$DataLayoutStyle;

    static {
        int[] map = new int[ModalsEngineResponse.DataLayoutStyle.values().length];
        try {
            map[ModalsEngineResponse.DataLayoutStyle.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ModalsEngineResponse.DataLayoutStyle.SLIDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$modalsengine$model$ModalsEngineResponse$DataLayoutStyle = map;
    }
}
