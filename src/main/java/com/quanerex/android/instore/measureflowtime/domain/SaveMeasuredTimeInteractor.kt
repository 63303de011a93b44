/*
 * Writes one measured time under a key into the per-user map that the repository loads, then
 * stores the whole map back under the same property id and team id.
 */
package com.quanerex.android.instore.measureflowtime.domain

import com.quanerex.android.instore.buyerqr.BuyerQrPropertyIds
import com.quanerex.android.instore.infraestruture.localstorage.InsLocalStorageBase
import com.quanerex.android.instore.measureflowtime.data.MeasureTimeRepositoryImpl
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult

internal class SaveMeasuredTimeInteractor(
    val repository: FlowTimeUseCase
) : FlowTimeReporter {

    fun saveMeasuredTime(time: Long, key: String) {
        // The repository must be a MeasureTimeRepositoryImpl, because loadMeasures exists only on
        // that class; any other FlowTimeUseCase makes this cast throw.
        val repositoryImpl = (repository as MeasureTimeRepositoryImpl)
        val measures = repositoryImpl.loadMeasures()

        // Keeps only the measures stored before the key, so it is added again at the end
        if (measures.containsKey(key)) {
            // Example: stored a=1, b=2, c=3 with key b gives a=1 and then b=time. Entry c is
            // dropped, so saving an existing key again discards every measure recorded after it.
            val newMeasures = LinkedHashMap<String, Long>()
            for ((k, v) in measures) {
                if (k == key) {
                    break
                }
                newMeasures[k] = v
            }
            measures.clear()
            measures.putAll(newMeasures)
        }

        measures[key] = time

        val propertyId =
            PropertyId<LinkedHashMap<String, Long>>(InsLocalStorageBase.appendUserId("MEASURE_TIME_"))
        // If the store cannot be opened, store is null and the write is skipped without any error.
        val store = when (val storeResult = StorageProvider.getTransaction(propertyId, BuyerQrPropertyIds.teamId)) {
            is StorageResult.StorageFailure -> null
            is StorageResult.StorageSuccess -> storeResult.value
        }
        (store as DefaultKeyValueStore?)?.put(measures)
    }
}
