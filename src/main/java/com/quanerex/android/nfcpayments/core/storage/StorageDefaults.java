/*
 * Holds one StorageDefaults instance, created at class load, with no other state.
 */
package com.quanerex.android.nfcpayments.core.storage;

public final class StorageDefaults {

    public static final StorageDefaults instance;

    private StorageDefaults() {
    }

    static {
        instance = new StorageDefaults();
    }
}
