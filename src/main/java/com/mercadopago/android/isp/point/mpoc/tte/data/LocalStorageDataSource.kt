/*
 * Reads, writes and deletes string values in local storage, one property per key, under a team
 * that defaults to "mpos". Each method opens a transaction for the key and continues only when it
 * gets a success wrapping a StorageTransaction, which it casts to DefaultKeyValueStore.
 * runCatching catches any exception, so reads then return null and writes or deletes do nothing.
 */
package com.mercadopago.android.isp.point.mpoc.tte.data

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.local.storage.transaction.StorageTransaction

class LocalStorageDataSource(
    private val team: TeamId = TeamId("mpos")
) {

    suspend fun getData(
        key: String,
    ): String? {
        return kotlin.runCatching {
            val storageResult = StorageProvider.getTransaction(
                propertyId = PropertyId(key),
                team = team
                )
            val storage = (storageResult as? StorageResult2.StorageSuccess)?.value as? StorageTransaction
                // A failed read or a non-String value gives null; a store that is not a
                // DefaultKeyValueStore throws, and runCatching catches it.
                storage?.let { storage2 ->
                    ((storage2 as DefaultKeyValueStore)
                        .read() as? StorageResult2.StorageSuccess)?.value as? String
                }
        }.getOrNull()
    }

    suspend fun setData(
        key: String,
        value: String,
    ) {
        // The put result is discarded, so callers cannot tell whether the write took effect.
        kotlin.runCatching {
            val storageResult = StorageProvider.getTransaction(
                propertyId = PropertyId(key),
                team = team
            )
            val storage = (storageResult as? StorageResult2.StorageSuccess)?.value as? StorageTransaction
            storage?.let { storage2 ->
                (storage2 as DefaultKeyValueStore).put(value)
            }
        }
    }

    suspend fun deleteData(key: String) {
        kotlin.runCatching {
            val storageResult = StorageProvider.getTransaction(
                propertyId = PropertyId(key),
                team = team
            )
            val storage = (storageResult as? StorageResult2.StorageSuccess)?.value as? StorageTransaction
            storage?.let { storage2 ->
                (storage2 as DefaultKeyValueStore).delete()
            }
        }
    }
}
