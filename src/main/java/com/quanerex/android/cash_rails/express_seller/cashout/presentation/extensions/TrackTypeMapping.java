/*
 * Builds once, at class load, a table from each TrackType ordinal to a case number: VIEW 1, EVENT
 * 2, CONTROL 3, APP 4; other constants keep 0.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.extensions;

import com.quanerex.android.melidata.TrackType;

public abstract class TrackTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$melidata$TrackType;

    static {
        int[] mapping = new int[TrackType.values().length];
        // Each assignment sits in its own try, so a constant absent from the loaded TrackType
        // leaves only its own entry at 0.
        try {
            mapping[TrackType.VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TrackType.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TrackType.CONTROL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TrackType.APP.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$mercadolibre$android$melidata$TrackType = mapping;
    }
}
