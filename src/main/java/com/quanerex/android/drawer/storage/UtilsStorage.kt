/*
 * Opens the drawer's local storage on the IO dispatcher in two steps: a factory lookup by the
 * configured id and key, then a read from the returned transaction, giving null if either step
 * fails.
 */
package com.quanerex.android.drawer.storage

import com.quanerex.android.local.storage.kvs.defaults.DefaultKvsTransaction
import com.quanerex.android.local.storage.provider.LocalStorageFactory
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.transaction.StorageTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asynchronously retrieves an instance of DrawerLocalStorage using a bridge method.
 */
suspend fun getStorageAsyncBridge(): DrawerLocalStorage? {
    return withContext(Dispatchers.IO) {
        // A Failure from the factory becomes null rather than an exception.
        val transaction = when (val result = LocalStorageFactory.getStorage(DrawerStorageConfig.storageId, DrawerStorageConfig.storageKey)) {
            is StorageResult.Failure -> null
            is StorageResult.Success -> result.data
        } as StorageTransaction?
        if (transaction == null) {
            // Labelled return leaves only the withContext block, so the function returns null.
            return@withContext null
        }
        (transaction as DefaultKvsTransaction).get()?.let {
            // A null from get() or a Failure result both end as null.
            when (it) {
                is StorageResult.Failure -> null
                is StorageResult.Success -> it.data
            } as DrawerLocalStorage?
        }
    }
}
