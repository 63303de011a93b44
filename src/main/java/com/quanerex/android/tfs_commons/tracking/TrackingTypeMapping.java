/*
 * Builds two ordinal lookup tables at class initialization. In the first, TrackType EVENT maps to
 * 1 and VIEW to 2. In the second, TrackingType ANALYTICS maps to 1 and MELIDATA to 2. Constants
 * not listed stay 0.
 */
package com.quanerex.android.tfs_commons.tracking;

import com.quanerex.android.melidata.TrackType;
import com.quanerex.android.tfs_commons.tracking.utils.TrackingType;

/**
 * Lookup tables from {@link TrackType} and {@link TrackingType} ordinals to switch case indexes.
 */
public abstract class TrackingTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$melidata$TrackType;
    public static final int[] $SwitchMap$com$mercadolibre$android$tfs_commons$tracking$utils$TrackingType;

    static {
        int[] is = new int[TrackType.values().length];
        try {
            is[TrackType.EVENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TrackType.VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$melidata$TrackType = is;
        // The second array is sized from TrackingType, not TrackType, so each table has exactly
        // one slot per constant of its own enum.
        int[] is1 = new int[TrackingType.values().length];
        try {
            is1[TrackingType.ANALYTICS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TrackingType.MELIDATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$tfs_commons$tracking$utils$TrackingType = is1;
    }
}
