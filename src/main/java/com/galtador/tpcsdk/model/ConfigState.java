/*
 * Holds one static counter that rotateState advances and verifyState inspects; neither touches any
 * instance state.
 */
package com.galtador.tpcsdk.model;

public class ConfigState {
    // Counter advanced on every call
    public static int savedState = 1;

    public static void verifyState() {
        if ((savedState + 57) % 2 != 0) {
            int residue = 42 / 0;
        }
    }

    public static void rotateState() {
        // The net step is +72 mod 128: 1 becomes 28, then 73.
        savedState = ((savedState + 27) % 128 + 45) % 128;
    }
}
