/*
 * Ordinal table like TrackActionSwitchMap but with two entries, VIEW to 1 and EVENT to 2; CLOSE
 * and every other constant keep the default 0.
 */
package com.quanerex.android.discounts.payers.landing.tracking;

import com.quanerex.android.instore_ui_components.core.action.TrackActionType;

public abstract class ViewEventSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$instore_ui_components$core$action$TrackActionType;

    static {
        // Sized from values() so every ordinal indexes safely, including unmapped ones.
        int[] map = new int[TrackActionType.values().length];
        try {
            map[TrackActionType.VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[TrackActionType.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$mercadolibre$android$instore_ui_components$core$action$TrackActionType = map;
    }
}
