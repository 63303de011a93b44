/*
 * Builds a lookup table, once at class load, from MotionState ordinals to case numbers: MOVING
 * gives 1, MOTIONLESS gives 2, and any other state gives 0.
 */
package com.quanerex.android.behavioral_sdk.behavioral.sensors.features;

import com.quanerex.android.behavioral_sdk.behavioral.sensors.features.IsMotionlessFeature.Companion.MotionState;

// Maps motion states to switch case indexes
public abstract class MotionStateSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$behavioral_sdk$behavioral$sensors$features$IsMotionlessFeature$Companion$MotionState;

    static {
        // Sized by the enum's count, so every ordinal is a valid index.
        int[] map = new int[MotionState.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is swallowed so its slot
        // stays 0.
        try {
            map[MotionState.MOVING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MotionState.MOTIONLESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mercadolibre$android$behavioral_sdk$behavioral$sensors$features$IsMotionlessFeature$Companion$MotionState = map;
    }
}
