/*
 * Reads and writes the prefetch data collection as one value in a key-value store that
 * StorageProvider returns for the catalog's property and team ids. Each call opens its own
 * transaction and casts a successful result's data to DefaultKeyValueStore. A transaction error is
 * only logged at verbose level and is never thrown to the caller.
 */
package com.quanerex.android.mlwebkit.component.prefetch.storage

import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.mlwebkit.component.logger.ComponentLogger
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel

class PrefetchStorageKvs {
    /**
     * Returns null when the transaction fails, when the read fails, or when the stored value is
     * not a HashMap, so callers see all three cases the same way.
     */
    suspend fun getDataCollection(): HashMap<Any?, Any?>? {
        var dataCollection: HashMap<Any?, Any?>? = null
        val storeResult = StorageProvider
            .getTransaction(PrefetchStorageCatalog.propertyId, PrefetchStorageCatalog.teamId)

        if (storeResult is StorageResult.Success) {
            // The property holds the whole collection (a HashMap keyed by url); anything else
            // stored there reads as no collection.
            val all = (storeResult.data as DefaultKeyValueStore).get()
            @Suppress("UNCHECKED_CAST")
            dataCollection = when (all) {
                is StorageResult.Success -> all.data as? HashMap<Any?, Any?>
                else -> null
            }
        }

        // Only logs here; dataCollection is still null in this case.
        if (storeResult.error != null) {
            ComponentLogger.logger.log(
                WebkitLogLevel.VERBOSE,
                WebkitLogCategory.PREFETCH,
                "LocalStorage Prefetch: info can't be obtained from local storage",
                null
            )
        }

        return dataCollection
    }

    /**
     * Stores the whole map as the single value, replacing whatever the property held before; only
     * a failure to open the transaction is logged.
     */
    suspend fun putData(dataCollections: HashMap<Any?, Any?>) {
        val storeResult = StorageProvider
            .getTransaction(PrefetchStorageCatalog.propertyId, PrefetchStorageCatalog.teamId)

        if (storeResult is StorageResult.Success) {
            (storeResult.data as DefaultKeyValueStore).put(dataCollections)
        }

        if (storeResult.error != null) {
            ComponentLogger.logger.log(
                WebkitLogLevel.VERBOSE,
                WebkitLogCategory.PREFETCH,
                "LocalStorage Prefetch: info can't be set from local storage",
                null
            )
        }
    }
}
