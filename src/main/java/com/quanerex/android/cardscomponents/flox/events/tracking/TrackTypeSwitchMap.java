/*
 * Lookup table that maps each TrackType ordinal to a case number, EVENT to 1 and VIEW to 2, so a
 * switch can branch on the enum.
 */
package com.quanerex.android.cardscomponents.flox.events.tracking;

import com.quanerex.android.cardscomponents.flox.events.tracking.model.TrackType;

public abstract class TrackTypeSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cardscomponents$flox$events$tracking$model$TrackType;

    static {
        int[] mapping = new int[TrackType.values().length];
        // Each assignment is guarded so that a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            mapping[TrackType.EVENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TrackType.VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$cardscomponents$flox$events$tracking$model$TrackType = mapping;
    }
}
