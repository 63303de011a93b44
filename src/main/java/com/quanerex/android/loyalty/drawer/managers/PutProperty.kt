/*
 * Writes a drawer property to key-value storage through a transaction opened with
 * DrawerStorage.storageConfig.
 */
package com.quanerex.android.loyalty.drawer.managers

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import java.io.Serializable

suspend fun putProperty(property: String, value: Serializable): StorageResult<Serializable>? {
    // Null means the transaction could not be opened. Otherwise the put's own Success or Failure
    // is returned unchanged.
    return when (val result = StorageProvider.getTransaction<Serializable>(
        PropertyId(property),
        DrawerStorage.storageConfig,
    )) {
        is StorageResult.Success -> result.result.putAsync(value)
        is StorageResult.Failure -> null
    }
}
