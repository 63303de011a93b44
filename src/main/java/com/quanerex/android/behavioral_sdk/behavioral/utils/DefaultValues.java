/*
 * Holds DEFAULT_VALUE, set to 0 when the class loads; the private constructor blocks outside
 * instantiation.
 */
package com.quanerex.android.behavioral_sdk.behavioral.utils;

public final class DefaultValues {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new DefaultValues();
    }

    private DefaultValues() {
    }
}
