/*
 * Holds one StorageKeys instance, created when the class first loads.
 */
package com.quanerex.android.nfcpayments.core.storage;

public final class StorageKeys {

    public static final StorageKeys instance;

    private StorageKeys() {
    }

    static {
        instance = new StorageKeys();
    }
}
