/*
 * Holds one integer constant, zero, and keeps its constructor private.
 */
package com.quanerex.android.wallet.home.async.api;

public final class AsyncApiConstants {

    public static final int DEFAULT_VALUE = 0;

    static {
        new AsyncApiConstants();
    }

    private AsyncApiConstants() { }
}
