/*
 * Creates one StorageSingleton eagerly at class load and keeps it in INSTANCE; the private
 * constructor prevents any other instance.
 */
package com.quanerex.android.nfcpushprovisioning.core.storage;

public final class StorageSingleton {

    public static final StorageSingleton INSTANCE;

    static {
        final StorageSingleton temp = new StorageSingleton();
        INSTANCE = temp;
    }

    private StorageSingleton() {
    }
}
