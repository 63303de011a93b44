/*
 * Holds one shared instance behind a private constructor and has no other members.
 */
package com.quanerex.android.flow_orchestrator.core;

public final class FlowCoreSingleton {

    public static final FlowCoreSingleton INSTANCE = new FlowCoreSingleton();

    private FlowCoreSingleton() {
    }
}
