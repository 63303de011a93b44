/*
 * Fills an array once, at class load, indexed by ActionBarNavigationBehaviours ordinal, that gives
 * BACK 1, CLOSE 2 and NONE 3 for switching on those values.
 */
package com.quanerex.android.fluxclient.mvvm.activities;

import com.quanerex.android.fluxclient.model.entities.ActionBarNavigationBehaviours;

public abstract class ActionBarNavigationSwitchMaps {
    public static final int[] $SwitchMap$com$mercadolibre$android$fluxclient$model$entities$ActionBarNavigationBehaviours;

    static {
        int[] behavioursMap = new int[ActionBarNavigationBehaviours.values().length];
        // Every other constant keeps 0; a constant missing at run time raises NoSuchFieldError,
        // which is caught so its slot also stays 0.
        try {
            behavioursMap[ActionBarNavigationBehaviours.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            behavioursMap[ActionBarNavigationBehaviours.CLOSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            behavioursMap[ActionBarNavigationBehaviours.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$fluxclient$model$entities$ActionBarNavigationBehaviours = behavioursMap;
    }
}
