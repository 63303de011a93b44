/*
 * Builds a lookup table from Destination ordinals to case numbers 1 to 5, for RETRY, FINISH,
 * NFC_SETTINGS, DEV_MODE_SETTINGS and SETTINGS, so that a switch on a Destination can branch by
 * indexing this array.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.analytics;

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.Destination;

public abstract class DestinationSwitchMapping {
    public static final int[] $SwitchMap$com$mercadopago$android$isp$point$mpoc$tte$presentation$states$domain$model$ui$Destination;

    static {
        // The array is sized to every Destination constant, and any constant not listed below
        // stays 0, which a switch treats as its default case.
        int[] mapping = new int[Destination.values().length];
        try {
            // Each store sits in its own try, so a constant missing from the Destination enum at
            // runtime throws NoSuchFieldError and is skipped without stopping the remaining
            // entries or class setup. For example, FINISH's slot holds 2.
            mapping[Destination.RETRY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Destination.FINISH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Destination.NFC_SETTINGS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Destination.DEV_MODE_SETTINGS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Destination.SETTINGS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$isp$point$mpoc$tte$presentation$states$domain$model$ui$Destination = mapping;
    }
}
