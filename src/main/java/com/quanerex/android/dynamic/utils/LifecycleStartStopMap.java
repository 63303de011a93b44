/*
 * Builds a table indexed by Lifecycle.Event ordinal, setting ON_START to 1 and ON_STOP to 2 while
 * the rest stay 0. Each lookup catches NoSuchFieldError separately, so one absent constant does
 * not stop the other from being set.
 */
package com.quanerex.android.dynamic.utils;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleStartStopMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] iArr = new int[Lifecycle.Event.values().length];
        try {
            iArr[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = iArr;
    }
}
