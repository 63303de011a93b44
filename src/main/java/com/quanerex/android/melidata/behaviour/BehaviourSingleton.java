/*
 * Holds the one shared instance of an empty class; the private constructor blocks any other.
 */
package com.quanerex.android.melidata.behaviour;

import org.jetbrains.annotations.NotNull;

public final class BehaviourSingleton {

    @NotNull
    public static final BehaviourSingleton INSTANCE = new BehaviourSingleton();

    private BehaviourSingleton() {
    }
}
