/*
 * Lookup table indexed by Lifecycle.Event ordinal: ON_RESUME gives 1 and every other event 0, so a
 * switch on the value separates resume from all other events.
 */
package com.quanerex.android.behavioral_sdk.behavioral.managers;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle events to switch case indexes
public abstract class LifecycleResumeSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
