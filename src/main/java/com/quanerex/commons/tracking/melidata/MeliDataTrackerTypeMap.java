/*
 * Builds an array indexed by tracker type ordinal, giving the event, view and app constants case
 * indexes 1, 2 and 3.
 */
package com.quanerex.commons.tracking.melidata;

// Maps each MeliDataTrackerType constant to the case index used by switch statements over it.
public abstract class MeliDataTrackerTypeMap {
    public static final int[] $SwitchMap$com$mercadolibre$commons$tracking$melidata$MeliDataTrackerType;

    static {
        // Sized by values(), so every ordinal has a slot; each assignment is guarded separately,
        // leaving 0 for a constant that cannot be found.
        int[] trackerTypeMap = new int[MeliDataTrackerType.values().length];
        try {
            trackerTypeMap[MeliDataTrackerType.MELIDATA_EVENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            trackerTypeMap[MeliDataTrackerType.MELIDATA_VIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            trackerTypeMap[MeliDataTrackerType.MELIDATA_APP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$mercadolibre$commons$tracking$melidata$MeliDataTrackerType = trackerTypeMap;
    }
}
