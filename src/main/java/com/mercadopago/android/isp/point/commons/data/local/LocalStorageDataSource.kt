/*
 * Reads and writes boolean flags in a team-scoped key-value store, turning any failure into null
 * on read and a silent no-op on write. Each call opens its own transaction, so no state is kept
 * between calls.
 */
package com.mercadopago.android.isp.point.commons.data.local

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.result.StorageResult

class LocalStorageDataSource(
    private val team: TeamId = TeamId(
        id = "softpos"
    )
) {
    suspend fun getBooleanData(key: String): Boolean? {
        // The casts below can throw; runCatching turns that into null too.
        return runCatching {
            val storage = when (val storageResult = StorageProvider.getTransaction(PropertyId<Boolean>(key), team)) {
                is StorageResult.StorageFailure -> null
                is StorageResult.StorageSuccess -> storageResult.value
            }
            val tx: DefaultKeyValueStore? = storage as DefaultKeyValueStore?

            if (tx == null) {
                null
            } else {
                // A missing value and a read failure both give null, so callers can't tell them
                // apart.
                when (val data = tx.get()) {
                    null -> null
                    is StorageResult.StorageFailure -> null
                    is StorageResult.StorageSuccess -> data.value as Boolean?
                }
            }
        }.getOrNull()
    }

    suspend fun setBooleanData(key: String, value: Boolean) {
        runCatching {
            val storage = when (val storageResult = StorageProvider.getTransaction(PropertyId<Boolean>(key), team)) {
                is StorageResult.StorageFailure -> null
                is StorageResult.StorageSuccess -> storageResult.value
            }
            // This return exits setBooleanData itself, since runCatching is inline, so put is
            // skipped.
            val tx: DefaultKeyValueStore = storage as DefaultKeyValueStore? ?: return

            tx.put(value)
        }
    }
}
