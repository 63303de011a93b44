/*
 * Lookup table indexed by Lifecycle.Event ordinal: ON_START gives 1, ON_STOP gives 2, others 0.
 * Each entry has its own try, so a missing constant skips only that entry.
 */
package com.quanerex.android.behavioral_sdk.behavioral.managers;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle events to switch case indexes
public abstract class LifecycleStartStopSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
