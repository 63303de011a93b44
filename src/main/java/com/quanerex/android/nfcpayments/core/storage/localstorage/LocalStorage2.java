/*
 * Opens a simple key-value store from StorageProvider for the team ID in
 * NfcLocalStorageDefinitions and keeps it in a public final field for callers.
 */
package com.quanerex.android.nfcpayments.core.storage.localstorage;

import com.quanerex.android.local.storage.provider.StorageProvider;
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS;

public class LocalStorage2 {

    public final SimpleKVS storage;

    public LocalStorage2() {
        // Touches the companion so the definitions are initialized first.
        NfcLocalStorageDefinitions.Companion.getClass();
        this.storage = StorageProvider.getSimpleKvs(NfcLocalStorageDefinitions.Companion.getTeamId(), true);
    }
}
