/*
 * Holds a lookup table from Track.Type ordinal to case number, where EVENT gives 1 and APP gives
 * 2.
 */
package com.mercadopago.android.px.business.addons.tracking;

import com.mercadopago.android.px.addons.model.Track;

public abstract class TrackTypeEventMapping {
    public static final int[] $SwitchMap$com$mercadopago$android$px$addons$model$Track$Type;

    // Maps Track.Type ordinals to switch case indexes.
    static {
        int[] mapping = new int[Track.Type.values().length];
        // If a constant is missing from Track.Type at runtime, the NoSuchFieldError is swallowed
        // and that slot stays 0, which matches no case.
        try {
            mapping[Track.Type.EVENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Track.Type.APP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$android$px$addons$model$Track$Type = mapping;
    }
}
