/*
 * Maps five FeatureId constants, in the order listed, to case numbers 1 through 5 for switch
 * lookups, and any other constant keeps 0.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation;

import com.quanerex.android.cash_rails.business_component.processing.presentation.model.FeatureId;

public abstract class FeatureIdSwitchMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$business_component$processing$presentation$model$FeatureId;

    static {
        // Sizing from values() gives every ordinal a slot, so unlisted constants read 0 rather
        // than going out of bounds.
        int[] is = new int[FeatureId.values().length];
        try {
            is[FeatureId.TECBAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[FeatureId.REDBANC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[FeatureId.EXPRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[FeatureId.RAPIPAGO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[FeatureId.PIX.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cash_rails$business_component$processing$presentation$model$FeatureId = is;
    }
}
