/*
 * Builds two ordinal lookup tables for switch statements. Status maps SUCCESS 1, REJECTED 2,
 * PENDING 3, ERROR_QR 4 and WARNING 5. FeatureId maps one constant to 1 and leaves the rest at 0.
 * Any slot whose constant is missing at run time also keeps 0.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.adapter;

import com.quanerex.android.cash_rails.business_component.processing.presentation.model.FeatureId;
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.Status;

public abstract class CongratsSwitchMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$business_component$processing$presentation$model$Status;
    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$business_component$processing$presentation$model$FeatureId;

    static {
        int[] is = new int[Status.values().length];
        try {
            is[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Status.REJECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Status.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Status.ERROR_QR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Status.WARNING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cash_rails$business_component$processing$presentation$model$Status = is;
        // FeatureId needs its own array because its ordinals are independent of Status. For
        // example, the listed constant reads 1 and every other feature reads 0.
        int[] is1 = new int[FeatureId.values().length];
        try {
            is1[FeatureId.REDBANC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cash_rails$business_component$processing$presentation$model$FeatureId = is1;
    }
}
