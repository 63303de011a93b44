/*
 * Holds one shared integer constant, DEFAULT_VALUE, which is set to zero when the class
 * initializes.
 */
package com.quanerex.android.instore.commons.pii;

/**
 * Constants values related to pii.
 */
@SuppressWarnings("javadoc")
public final class PiiConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new PiiConstants();
    }

    private PiiConstants() {
    }
}
