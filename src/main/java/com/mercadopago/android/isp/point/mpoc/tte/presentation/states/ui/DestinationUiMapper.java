/*
 * Maps seven Destination values, FINISH, NFC_SETTINGS, DEV_MODE_SETTINGS, NEXT, VIEW, RETRY and
 * SETTINGS, to switch case numbers 1 through 7 for the UI layer.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.ui;

import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.Destination;

public abstract class DestinationUiMapper {
    public static final int[] $SwitchMap$com$mercadopago$android$isp$point$mpoc$tte$presentation$states$domain$model$ui$Destination;

    static {
        // The same Destination gets a different number in each table: FINISH is 1 here but 2 in
        // DestinationSwitchMapping and ViewFinishSwitchMapping. A switch must therefore index the
        // table that matches its own case labels.
        int[] mapping = new int[Destination.values().length];
        try {
            mapping[Destination.FINISH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Destination.NFC_SETTINGS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Destination.DEV_MODE_SETTINGS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Destination.NEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Destination.VIEW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Destination.RETRY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Destination.SETTINGS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$isp$point$mpoc$tte$presentation$states$domain$model$ui$Destination = mapping;
    }
}
