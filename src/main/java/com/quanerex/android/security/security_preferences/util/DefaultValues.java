/*
 * Holds the constant DEFAULT_VALUE, which is 0, and cannot be instantiated from outside.
 */
package com.quanerex.android.security.security_preferences.util;

public final class DefaultValues {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Creates and discards one instance while the class initializes.
        new DefaultValues();
    }

    private DefaultValues() {
    }
}
