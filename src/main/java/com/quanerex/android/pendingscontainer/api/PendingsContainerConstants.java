/*
 * Holds one int constant, DEFAULT_VALUE, set to zero when the class is first initialized.
 */
package com.quanerex.android.pendingscontainer.api;

public final class PendingsContainerConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new PendingsContainerConstants();
    }

    private PendingsContainerConstants() {
    }
}
