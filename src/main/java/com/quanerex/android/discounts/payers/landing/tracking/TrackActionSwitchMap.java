/*
 * Static lookup table from TrackActionType ordinal to a small case number: VIEW gives 1, CLOSE 2,
 * EVENT 3, and any other constant 0.
 */
package com.quanerex.android.discounts.payers.landing.tracking;

import com.quanerex.android.instore_ui_components.core.action.TrackActionType;

public abstract class TrackActionSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$instore_ui_components$core$action$TrackActionType;

    static {
        int[] map = new int[TrackActionType.values().length];
        // Each assignment is guarded on its own, so a constant absent from the loaded enum only
        // leaves its slot at 0 instead of failing class initialisation.
        try {
            map[TrackActionType.VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[TrackActionType.CLOSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[TrackActionType.EVENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$instore_ui_components$core$action$TrackActionType = map;
    }
}
