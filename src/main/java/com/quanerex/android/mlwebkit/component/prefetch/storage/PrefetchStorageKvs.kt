/*
 * Reads and writes the stored prefetch map through a storage transaction opened with the catalog's
 * property and team ids. Each call opens a new transaction and casts its data to
 * DefaultKeyValueStore. It logs a verbose message whenever the transaction result reports an
 * error.
 */
package com.quanerex.android.mlwebkit.component.prefetch.storage

import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.mlwebkit.component.logger.ComponentLogger
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel

internal class PrefetchStorageKvs {
    /**
     * Returns null when either the transaction or getAll fails. Only a transaction error is
     * logged; a getAll failure yields null silently.
     */
    suspend fun getDataCollection(): Map<Any?, Any?>? {
        var dataCollection: Map<Any?, Any?>? = null
        val storeResult = StorageProvider
            .getTransaction(PrefetchStorageCatalog.propertyId, PrefetchStorageCatalog.teamId)

        if (storeResult is StorageResult2.StorageSuccess) {
            val all = (storeResult.data as DefaultKeyValueStore).getAll()
            dataCollection = when (all) {
                is StorageResult2.StorageFailure -> null
                is StorageResult2.StorageSuccess -> all.data
            }
        }

        if (storeResult.errorOrNull() != null) {
            ComponentLogger.instance.logger.log(
                WebkitLogLevel.VERBOSE,
                WebkitLogCategory.PREFETCH,
                "LocalStorage Prefetch: info can't be obtained from local storage",
                null
            )
        }

        return dataCollection
    }

    /**
     * Stores every entry of the given map with putAll; its result is not inspected.
     */
    suspend fun putData(dataCollections: HashMap<Any?, Any?>) {
        val storeResult = StorageProvider
            .getTransaction(PrefetchStorageCatalog.propertyId, PrefetchStorageCatalog.teamId)

        if (storeResult is StorageResult2.StorageSuccess) {
            (storeResult.data as DefaultKeyValueStore).putAll(dataCollections)
        }

        if (storeResult.errorOrNull() != null) {
            ComponentLogger.instance.logger.log(
                WebkitLogLevel.VERBOSE,
                WebkitLogCategory.PREFETCH,
                "LocalStorage Prefetch: info can't be set from local storage",
                null
            )
        }
    }
}
