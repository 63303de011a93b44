/*
 * Lookup table from ZoomTargetType ordinals to switch case numbers, where USER_LOCATION maps to 1
 * and every other constant to 0.
 */
package com.quanerex.android.cash_rails.map.presentation.map;

import com.quanerex.android.cash_rails.commons.ZoomTargetType;

public abstract class ZoomTargetSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$cash_rails$commons$ZoomTargetType;

    static {
        int[] is = new int[ZoomTargetType.values().length];
        try {
            is[ZoomTargetType.USER_LOCATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$cash_rails$commons$ZoomTargetType = is;
    }
}
