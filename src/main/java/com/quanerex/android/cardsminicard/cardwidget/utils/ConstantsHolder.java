/*
 * Holds one int constant, DEFAULT_VALUE, set to 0 in the static block. Because it is not assigned
 * at its declaration, it is not a compile-time constant, and reading it initializes the class.
 */
package com.quanerex.android.cardsminicard.cardwidget.utils;

/**
 * Some constant utils
 */
public final class ConstantsHolder {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new ConstantsHolder();
    }

    private ConstantsHolder() {
    }
}
