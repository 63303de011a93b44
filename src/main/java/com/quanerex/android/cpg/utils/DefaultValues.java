/*
 * Holds one shared int constant, zero; the private constructor keeps instantiation inside this
 * class.
 */
package com.quanerex.android.cpg.utils;

/**
 * Default values.
 */
public final class DefaultValues {

    public static final int DEFAULT_VALUE = 0;

    static {
        new DefaultValues();
    }

    private DefaultValues() {
        // do nothing
    }

}
