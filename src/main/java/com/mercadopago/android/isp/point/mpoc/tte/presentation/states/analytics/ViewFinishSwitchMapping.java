/*
 * Maps the Destination ordinals of VIEW and FINISH to 1 and 2 for switch dispatch, and every other
 * Destination reads 0.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.analytics;

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.Destination;

public abstract class ViewFinishSwitchMapping {
    public static final int[] $SwitchMap$com$mercadopago$android$isp$point$mpoc$tte$presentation$states$domain$model$ui$Destination;

    static {
        int[] mapping = new int[Destination.values().length];
        try {
            // If a constant is missing at runtime, its NoSuchFieldError is caught, so the other
            // entry is still filled.
            mapping[Destination.VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Destination.FINISH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$isp$point$mpoc$tte$presentation$states$domain$model$ui$Destination = mapping;
    }
}
