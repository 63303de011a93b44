/*
 * Wipes the transfers key-value storage. clear opens a storage transaction for the shared storage
 * name and team id, and deletes the store when a transaction is obtained.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.transfersMetadata;

import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore;
import com.quanerex.android.local.storage.provider.StorageProvider;
import com.quanerex.android.local.storage.result.StorageResult;
import com.quanerex.android.local.storage.transaction.StorageTransaction;
import com.mercadopago.android.transfers_dashboard.core.commons.localstorage.TransfersStorageDefinitions;

import kotlin.NoWhenBranchMatchedException;

public final class TransfersMetadataStore {

    public static final TransfersMetadataStore instance = new TransfersMetadataStore();

    private TransfersMetadataStore() {
        // hide constructor
    }

    public static void clear() {
        TransfersStorageDefinitions.Companion.getClass();
        StorageResult r = StorageProvider.getTransaction(TransfersStorageDefinitions.storageName, TransfersStorageDefinitions.teamId);

        StorageTransaction storageTransaction = null;
        // A failure result is ignored. The transaction stays null, so nothing is deleted and no
        // error reaches the caller.
        if (r instanceof StorageResult.StorageFailure) {
        } else if (r instanceof StorageResult.StorageSuccess) {
            storageTransaction = (StorageTransaction) ((StorageResult.StorageSuccess) r).value;
        } else {
            // Any result type other than success or failure throws, as an exhaustive Kotlin when
            // would.
            throw new NoWhenBranchMatchedException();
        }

        // The transaction is cast to the default key-value store type, so a different
        // implementation would cause a ClassCastException.
        if (storageTransaction != null) {
            ((DefaultKeyValueStore)storageTransaction).delete();
        }
    }
}
