/*
 * Reads a drawer property from key-value storage and treats any Failure result as a missing value.
 */
package com.quanerex.android.loyalty.drawer.managers

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import java.io.Serializable

suspend fun getProperty(property: String, defaultValue: Serializable? = null): Serializable? {
    return run {
        // The default survives unless a read succeeds with a non-null value. A Failure or a stored
        // null both yield defaultValue, which is null unless given.
        var value: Serializable? = defaultValue
        when (val result = StorageProvider.getTransaction<Serializable>(
            PropertyId(property),
            DrawerStorage.storageConfig,
        )) {
            is StorageResult.Success -> when (val kvsGet = result.result.getAsync()) {
                is StorageResult.Success -> kvsGet.result?.let { value = it }
                is StorageResult.Failure -> {}
            }
            is StorageResult.Failure -> {}
        }
        value
    }
}
