/*
 * Holds a lookup table from Track.Type ordinal to case number, where VIEW gives 1 and EVENT gives
 * 2.
 */
package com.mercadopago.android.px.business.addons.tracking;

import com.mercadopago.android.px.addons.model.Track;

public abstract class TrackTypeViewMapping {
    public static final int[] $SwitchMap$com$mercadopago$android$px$addons$model$Track$Type;

    // Maps Track.Type ordinals to switch case indexes.
    static {
        int[] mapping = new int[Track.Type.values().length];
        // A constant absent from Track.Type at runtime raises NoSuchFieldError, which is ignored,
        // so its slot stays at the default 0.
        try {
            mapping[Track.Type.VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Track.Type.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$px$addons$model$Track$Type = mapping;
    }
}
