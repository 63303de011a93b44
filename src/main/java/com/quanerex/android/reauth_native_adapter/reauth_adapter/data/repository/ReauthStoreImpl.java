/*
 * Persists a reauthentication model under a fixed store and key from ReauthStorageCatalog, using a
 * storage transaction fetched anew for every save, load or clear. Each StorageResult is unpacked
 * by type: failures are swallowed, successes are unwrapped, and any other subtype throws
 * NoWhenBranchMatchedException. When no transaction can be obtained, load returns null and clear
 * does nothing, while save falls back to calling clear.
 */
package com.quanerex.android.reauth_native_adapter.reauth_adapter.data.repository;

import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore;
import com.quanerex.android.local.storage.provider.StorageProvider;
import com.quanerex.android.local.storage.result.StorageResult;
import com.quanerex.android.local.storage.transaction.StorageTransaction;
import com.quanerex.android.reauth_native_adapter.reauth_adapter.data.catalog.ReauthStorageCatalog;
import com.quanerex.android.reauth_native_adapter.reauth_adapter.data.model.ReauthenticationModel;
import com.quanerex.android.reauth_native_adapter.reauth_adapter.interfaces.ReauthStore;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * ReauthStoreImpl is the implementation of ReauthStore.
 *
 * This class saves the reauthentication model using StorageProvider and a Key-Value Store.
 */
public final class ReauthStoreImpl implements ReauthStore {

    // A failed lookup yields no transaction.
    public static StorageTransaction getTransaction() {
        StorageResult<?> providerResult = StorageProvider.getTransaction(ReauthStorageCatalog.STORE, ReauthStorageCatalog.KEY);
        StorageResult.StorageSuccess<?> success;
        // A failure is turned into a success holding null, so the return below gives null instead
        // of throwing.
        if (providerResult instanceof StorageResult.StorageFailure) {
            success = new StorageResult.StorageSuccess<>(null);
        } else {
            if (!(providerResult instanceof StorageResult.StorageSuccess)) {
                throw new NoWhenBranchMatchedException();
            }
            success = (StorageResult.StorageSuccess<?>) providerResult;
        }
        // The success value must be a StorageTransaction, otherwise this cast throws
        // ClassCastException.
        return (StorageTransaction) success.getValue();
    }

    @Override
    public void save(final ReauthenticationModel model) {
        StorageTransaction storageTransaction = getTransaction();

        StorageResult.StorageSuccess<?> removeResult = null;

        if (storageTransaction != null) {
            // The transaction is used as a DefaultKeyValueStore, so any other transaction type
            // throws ClassCastException here.
            StorageResult<?> saveResult = ((DefaultKeyValueStore) storageTransaction).put(model);
            // A failed put becomes an empty success, so it neither throws nor triggers the clear
            // below.
            if (saveResult instanceof StorageResult.StorageFailure) {
                removeResult = new StorageResult.StorageSuccess<>(null);
            } else if (!(saveResult instanceof StorageResult.StorageSuccess)) {
                throw new NoWhenBranchMatchedException();
            } else {
                removeResult = (StorageResult.StorageSuccess<?>) saveResult;
            }
        }

        // Only reached when no transaction is available.
        if (removeResult == null) {
            // clear fetches its own transaction, and when that lookup also fails it does nothing.
            clear();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public ReauthenticationModel load() {
        StorageTransaction storageTransaction = getTransaction();

        ReauthenticationModel result = null;

        if (storageTransaction != null) {
            StorageResult<?> returnedResult = ((DefaultKeyValueStore) storageTransaction).get(null);
            // A failed read leaves result null, the same answer as when no transaction exists, so
            // callers cannot tell the two cases apart.
            if (!(returnedResult instanceof StorageResult.StorageFailure)) {
                if (!(returnedResult instanceof StorageResult.StorageSuccess)) {
                    throw new NoWhenBranchMatchedException();
                }
                result = (ReauthenticationModel) ((StorageResult.StorageSuccess<?>) returnedResult).getValue();
            }

        }
        return result;
    }

    @Override
    public void clear() {
        StorageTransaction storageTransaction = getTransaction();

        if (storageTransaction != null) {
            // Both failure and success of the delete are ignored, and only an unknown result
            // subtype throws.
            StorageResult<?> result = ((DefaultKeyValueStore) storageTransaction).delete();
            if (!(result instanceof StorageResult.StorageFailure) && !(result instanceof StorageResult.StorageSuccess)) {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
