/*
 * Maps each TrackType ordinal to a case number: VIEW 1, EVENT 2, CONTROL 3, APP 4. Any other
 * constant reads 0.
 */
package com.quanerex.android.cashout.presentation.express.extention;

import com.quanerex.android.melidata.TrackType;

// Ordinal lookup table for switches over TrackType.
public abstract class TrackTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$melidata$TrackType;

    static {
        int[] mapping = new int[TrackType.values().length];
        // Each entry is guarded separately, so a constant absent at run time leaves only its own
        // slot at 0.
        try {
            mapping[TrackType.VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackType.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackType.CONTROL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrackType.APP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$melidata$TrackType = mapping;
    }
}
