/*
 * Creates a single shared instance when the class loads; the private constructor prevents any
 * other, and the class has no state.
 */
package com.quanerex.android.creditcard.changepin.utils;

public final class ChangePinDefaults {
    public static final ChangePinDefaults instance;

    static {
        instance = new ChangePinDefaults();
    }

    private ChangePinDefaults() {
    }
}
