/*
 * Builds, once at class load, a lookup array indexed by Tracker.TrackType ordinal, giving each
 * handled constant a case number.
 */
package com.quanerex.android.mp_search.search.tracking.core;

// Maps Tracker.TrackType constants to switch case indices.
public abstract class TrackTypeMapping {
    public static final int[] $SwitchMap$com$mercadolibre$android$mp_search$search$tracking$core$Tracker$TrackType;

    static {
        // VIEW gets 1 and EVENT gets 2, while any other constant keeps 0; catching
        // NoSuchFieldError lets loading go on if a constant is absent at runtime.
        int[] mapping = new int[Tracker.TrackType.values().length];
        try {
            mapping[Tracker.TrackType.VIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Tracker.TrackType.EVENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$android$mp_search$search$tracking$core$Tracker$TrackType = mapping;
    }
}
