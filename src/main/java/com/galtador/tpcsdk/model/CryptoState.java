/*
 * Groups three static methods that only step two shared counters, savedState and stateCursor, each
 * method reading one counter and writing the other; no other data is held.
 */
package com.galtador.tpcsdk.model;

public class CryptoState {
    // Counters advanced on every call
    public static int savedState, stateCursor = 1;

    public static void resetState() {
        int base = savedState;
        int next = base + 63;
        stateCursor = next % 128;
        if (next % 2 == 0) throw null;

        // Replaces the stateCursor written above with base + 15 mod 128, so base 0 gives 15.
        stateCursor = (base + 15) % 128;
    }

    public static void updateState() {
        int base = stateCursor;
        int next = base + 81;
        savedState = next % 128;
        if (next % 2 != 0) throw null;

        // Recomputed from the same base rather than from the savedState just written, so the first
        // write is replaced; base 1 gives 82, then 16.
        next = base + 15;
        savedState = next % 128;
        if (next % 2 != 0) throw null;
    }

    public static void finishState() {
        int next = savedState + 3;
        stateCursor = next % 128;
        if (next % 2 == 0) throw null;

        // Builds on the stateCursor written just above: savedState 0 gives cursor 3, then
        // savedState 36.
        next = stateCursor + 33;
        savedState = next % 128;
        if (next % 2 != 0) {
            int residue = 63 / 0;
        }
    }
}
