/*
 * Builds a table indexed by TrackType ordinal that maps APP to 1, EVENT to 2 and VIEW to 3 for
 * switch dispatch; any other constant keeps 0.
 */
package com.mercadopago.selling.analytics.provider;

import com.mercadopago.selling.analytics.TrackType;

/**
 * Switch indices for {@link TrackType}.
 */
public abstract class TrackTypeMapper {
    public static final int[] $SwitchMap$com$mercadopago$selling$analytics$TrackType;

    static {
        int[] indices = new int[TrackType.values().length];
        // Each assignment is guarded on its own, so a constant absent at run time leaves its slot
        // at 0 instead of failing class initialisation.
        try {
            indices[TrackType.APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[TrackType.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[TrackType.VIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadopago$selling$analytics$TrackType = indices;
    }
}
