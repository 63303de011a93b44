/*
 * Reads and writes string values through StorageProvider under one team. Both methods build a
 * PropertyId from the key and request a transaction for it. Any failed lookup, failed read or
 * thrown exception gives null on read and does nothing on write.
 */
package com.quanerex.android.mpoc.data.datasource.storageprovider

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult

/**
 * Every key is looked up under this single team, which defaults to TeamId("mpos").
 */
class LocalStorageDataSource(private val team: TeamId = TeamId("mpos")) {

    suspend fun getData(key: String): String? {
        var result: String? = null
        try {
            val propertyId = PropertyId<String>(key)
            val storageResult = StorageProvider.getTransaction(propertyId, team)
            val efiStorage = when (storageResult) {
                is StorageResult.Failure -> null
                is StorageResult.Success -> storageResult.value
            }
            efiStorage?.let { efiDefaultKeyValue ->
                val valueResult = efiDefaultKeyValue.read()
                // A null read result, a Failure and a non-String value all become null.
                result = when (valueResult) {
                    null -> null
                    is StorageResult.Failure -> null
                    is StorageResult.Success -> valueResult.value as? String
                }
            }
        } catch (e: Throwable) {
            // Do no throw any error
        }
        // Null here means the key is missing or some step failed; callers cannot tell which.
        return result
    }

    suspend fun setData(key: String, data: String) {
        try {
            val propertyId = PropertyId<String>(key)
            val storageResult = StorageProvider.getTransaction(propertyId, team)
            val efiStorage = when (storageResult) {
                is StorageResult.Failure -> null
                is StorageResult.Success -> storageResult.value
            }
            // Nothing is written when the transaction lookup failed.
            efiStorage?.put(data)
        } catch (e: Throwable) {
            // Do no throw any error
        }
    }
}
