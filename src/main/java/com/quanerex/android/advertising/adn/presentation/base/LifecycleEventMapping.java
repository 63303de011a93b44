/*
 * Lookup table for switches on Lifecycle.Event: ON_START maps to 1, ON_PAUSE maps to 2, and every
 * other event stays 0.
 */
package com.quanerex.android.advertising.adn.presentation.base;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // The array is sized by the enum's constant count, so any ordinal is a valid index. Each
        // catch skips a constant that is missing at runtime instead of failing initialisation.
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
