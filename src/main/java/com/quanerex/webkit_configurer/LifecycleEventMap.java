/*
 * Builds once, at class load, an int table indexed by Lifecycle.Event ordinal: ON_START gives 1,
 * ON_STOP gives 2, every other event 0.
 */
package com.quanerex.webkit_configurer;

import androidx.lifecycle.Lifecycle;

/**
 * Maps lifecycle events to switch case indexes.
 */
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        // NoSuchFieldError is swallowed so a library lacking the constant still loads the class,
        // leaving that slot at 0.
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
