/*
 * Two static methods step a pair of shared counters: prepareState moves stateCursor from
 * savedState, and commitState moves savedState from stateCursor.
 */
package com.galtador.tpcsdk.model;

public class ScanState {

    // Counters advanced on every call
    public static int savedState, stateCursor = 1;

    public static void prepareState() {
        // savedState 0 gives stateCursor 89.
        stateCursor = (savedState + 89) % 128;
    }

    public static void commitState() {
        int next = stateCursor + 83;
        savedState = next % 128;
        if (next % 2 != 0) {
            int residue = 14 / 0;
        }
    }
}
