/*
 * Builds a FinalDestinationStorage on a simple key-value store fetched for the default team id.
 */
package com.quanerex.android.flow_orchestrator.startup.storage;

import com.quanerex.android.local.storage.provider.StorageProvider;
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS;

public final class StartupStorageProvider {

    public static final StartupStorageProvider INSTANCE = new StartupStorageProvider();

    private StartupStorageProvider() {
    }

    public static FinalDestinationStorage createStorage() {
        // Each call asks the storage provider again, and nothing is kept here.
        SimpleKVS kvs = StorageProvider.INSTANCE.getSimpleKvs(StartupStorageCatalog.Companion.getDEFAULT_TEAM_ID(), false);
        return new FinalDestinationStorage(kvs);
    }
}
