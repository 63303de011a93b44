/*
 * Deletes a drawer property from key-value storage and returns the result of opening its
 * transaction, not the result of the delete.
 */
package com.quanerex.android.loyalty.drawer.managers

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.transaction.KvsTransaction
import java.io.Serializable

suspend fun deleteProperty(property: String): StorageResult<KvsTransaction<Serializable>> {
    return when (val transaction = StorageProvider.getTransaction<Serializable>(
        PropertyId(property),
        DrawerStorage.storageConfig,
    )) {
        is StorageResult.Success -> {
            // A failed delete is rethrown as its error. A failed transaction open is returned as a
            // Failure instead, so callers must handle both.
            when (val result = transaction.result.deleteAsync()) {
                is StorageResult.Failure -> throw result.error
                is StorageResult.Success -> result.result
            }
            transaction
        }
        else -> transaction
    }
}
