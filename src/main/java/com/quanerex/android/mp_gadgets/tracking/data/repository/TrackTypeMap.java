/*
 * Builds a table, once at class load, from TrackType ordinal to a case number: EVENT gives 1, VIEW
 * 2 and APP 3. Constants not listed keep 0.
 */
package com.quanerex.android.mp_gadgets.tracking.data.repository;

import com.quanerex.android.melidata.TrackType;

public abstract class TrackTypeMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$melidata$TrackType;

    static {
        int[] map = new int[TrackType.values().length];
        // Each lookup is guarded separately, so a missing constant leaves only its own slot at 0
        // and the others still fill.
        try {
            map[TrackType.EVENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TrackType.VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TrackType.APP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The field is assigned only after every slot is set.
        $SwitchMap$com$mercadolibre$android$melidata$TrackType = map;
    }
}
