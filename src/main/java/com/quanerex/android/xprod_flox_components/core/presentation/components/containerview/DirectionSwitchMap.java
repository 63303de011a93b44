/*
 * Builds a lookup array indexed by Direction ordinal with case index 1 for COLUMN and 2 for ROW,
 * so a switch branches on a fixed small int rather than the ordinal.
 */
package com.quanerex.android.xprod_flox_components.core.presentation.components.containerview;

import com.quanerex.android.xprod_flox_components.core.presentation.common.Direction;

// Maps each Direction constant to the case index used by switch statements over it.
public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$xprod_flox_components$core$presentation$common$Direction;

    static {
        int[] directionMap = new int[Direction.values().length];
        // Each write has its own try, so a constant that cannot be found skips only its slot,
        // which stays 0.
        try {
            directionMap[Direction.COLUMN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            directionMap[Direction.ROW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$xprod_flox_components$core$presentation$common$Direction = directionMap;
    }
}
