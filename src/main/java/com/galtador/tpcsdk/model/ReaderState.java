/*
 * Keeps one static counter stepped by two static methods; no instance data.
 */
package com.galtador.tpcsdk.model;

public class ReaderState {
    // Counter advanced on every call
    public static int savedState = 1;

    public static void mixState() {
        int next = (savedState + 35) % 128;
        // The net step is +66 mod 128: 1 becomes 36, then 67.
        savedState = (next + 31) % 128;
    }

    public static void nudgeState() {
        int next = savedState + 17;
        int cursor = next % 128;
        if (next % 2 != 0) throw null;

        // Adds 27 to the already reduced value: savedState 1 gives 18, then 45.
        cursor += 27;
        savedState = cursor % 128;
        if (cursor % 2 == 0) throw null;
    }
}
