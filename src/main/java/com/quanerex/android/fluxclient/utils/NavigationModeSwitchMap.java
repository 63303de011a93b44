/*
 * Builds a table once, at class load, indexed by NavigationMode ordinal: PRESENT gives 1, PUSH
 * gives 2 and any other constant gives 0.
 */
package com.quanerex.android.fluxclient.utils;

import com.quanerex.android.fluxclient.model.entities.NavigationMode;

public abstract class NavigationModeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$fluxclient$model$entities$NavigationMode;

    static {
        int[] modes = new int[NavigationMode.values().length];
        // A NoSuchFieldError for a constant that is missing at run time is swallowed, so its slot
        // stays 0 and class loading still succeeds.
        try {
            modes[NavigationMode.PRESENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modes[NavigationMode.PUSH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$fluxclient$model$entities$NavigationMode = modes;
    }
}
