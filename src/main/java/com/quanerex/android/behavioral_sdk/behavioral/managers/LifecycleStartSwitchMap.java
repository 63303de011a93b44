/*
 * Lookup table indexed by Lifecycle.Event ordinal: ON_START gives 1 and every other event 0, so a
 * switch on it picks out start.
 */
package com.quanerex.android.behavioral_sdk.behavioral.managers;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle events to switch case indexes
public abstract class LifecycleStartSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
