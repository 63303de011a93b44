/*
 * Provides two static methods that step stateCursor and savedState, each reading one counter and
 * writing the other.
 */
package com.galtador.tpcsdk.model;

public class SessionState {
    // Counters advanced on every call
    public static int stateCursor = 1, savedState;

    public static void advanceState() {
        int next = stateCursor + 63;
        savedState = next % 128;
        if (next % 2 != 0) throw null;

        // Uses the savedState written just above: stateCursor 1 gives savedState 64, then
        // stateCursor 9.
        stateCursor = (savedState + 73) % 128;
    }

    public static void rewindState() {
        // savedState 0 gives stateCursor 27, then next 144 and savedState 16.
        stateCursor = (savedState + 27) % 128;
        int next = stateCursor + 117;
        savedState = next % 128;
        if (next % 2 != 0) {
            int residue = 9 / 0;
        }
    }
}
