/*
 * Builds an int table indexed by IndicatorType ordinal for switches over that enum: STATIC maps to
 * 1 and every other constant stays 0.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.indicator;

import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.indicator.model.IndicatorType;

/* Ordinal lookup table for switches over IndicatorType. */
public abstract class IndicatorTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cardsengagement$floxwrapper$widgets$cardsselectormessage$indicator$model$IndicatorType;

    static {
        int[] iArr = new int[IndicatorType.values().length];
        // The try means a NoSuchFieldError for STATIC leaves the table all zeros rather than
        // failing class setup.
        try {
            iArr[IndicatorType.STATIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cardsengagement$floxwrapper$widgets$cardsselectormessage$indicator$model$IndicatorType = iArr;
    }
}
