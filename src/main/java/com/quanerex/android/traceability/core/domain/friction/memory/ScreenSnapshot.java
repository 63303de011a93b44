/*
 * Immutable holder of three public final strings set once in the constructor; toString prints each
 * value after its field label, in declaration order.
 */
package com.quanerex.android.traceability.core.domain.friction.memory;

public class ScreenSnapshot {
    public final String nameScreen;
    public final String state;
    public final String onMethodCycle;

    public ScreenSnapshot(String nameScreen, String state, String onMethodCycle) {
        this.nameScreen = nameScreen;
        this.state = state;
        this.onMethodCycle = onMethodCycle;
    }

    @Override
    public String toString() {
        return "nameScreen: " + nameScreen +
                "state: " + state +
                "onMethodCycle: " + onMethodCycle;
    }
}
