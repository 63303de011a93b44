/*
 * Lookup table indexed by Lifecycle.Event ordinal, giving case number 1 for ON_START and 2 for
 * ON_DESTROY; every other event stays 0.
 */
package com.mercadopago.payment.flow.fcu.utils.permissions;

import androidx.lifecycle.Lifecycle;

/**
 * Maps lifecycle events to the case indices used when switching over them.
 **/
public abstract class LifecycleEventSwitchMap {

    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        // A NoSuchFieldError here just leaves that slot at 0 instead of failing class setup.
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_DESTROY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
