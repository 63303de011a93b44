/*
 * Reads the current user's stored map of measured times, keyed by name, from the key-value store
 * opened under the team id. The property id uses the same per-user key that the saving interactor
 * writes, so both read and write one map. Any failure to open or read the store gives an empty map
 * instead of an error.
 */
package com.quanerex.android.instore.measureflowtime.data

import com.quanerex.android.instore.buyerqr.BuyerQrPropertyIds
import com.quanerex.android.instore.infraestruture.localstorage.InsLocalStorageBase
import com.quanerex.android.instore.measureflowtime.domain.FlowTimeUseCase
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import java.io.Serializable

internal class MeasureTimeRepositoryImpl(
    val localDataSource: FlowTimeDataSource,
) : FlowTimeUseCase {

    /**
     * On every failure path this returns a new empty LinkedHashMap, so callers can add to the
     * result without a null check.
     */
    fun loadMeasures(): LinkedHashMap<String, Long> {
        val propertyId =
            PropertyId<LinkedHashMap<String, Long>>(InsLocalStorageBase.appendUserId("MEASURE_TIME_"))
        val storeResult = StorageProvider.getTransaction(propertyId, BuyerQrPropertyIds.teamId)
        val storedValue: Serializable? = if (storeResult is StorageResult.StorageSuccess) {
            val readResult = (storeResult.value as DefaultKeyValueStore).get(null)
            when (readResult) {
                is StorageResult.StorageFailure -> null
                is StorageResult.StorageSuccess -> readResult.value
            } as Serializable?
        } else {
            null
        }
        // A store that could not be opened yields no stored measures
        val datum =
            (if (storeResult.error == null) storedValue else null) as LinkedHashMap<String, Long>?
        return datum ?: LinkedHashMap()
    }
}
