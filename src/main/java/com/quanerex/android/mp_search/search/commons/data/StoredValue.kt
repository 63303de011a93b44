/*
 * Keeps one Serializable value in local key-value storage. The value is stored under the fixed
 * team id "mp_search" and a property id that each subclass supplies through getPropertyId. Both
 * save and load open a transaction from StorageProvider with that pair and cast it to
 * DefaultKeyValueStore.
 */
package com.quanerex.android.mp_search.search.commons.data

import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import java.io.Serializable

internal abstract class StoredValue : SearchDataContract {

    @JvmField
    val teamId: TeamId = TeamId("mp_search")

    /**
     * If opening the transaction fails, the failure branch yields null, so the put is skipped and
     * the error is dropped.
     */
    override fun save(value: Serializable) {
        when (val result = StorageProvider.getTransaction(getPropertyId(), teamId)) {
            is StorageResult.StorageFailure -> null
            is StorageResult.StorageSuccess -> result.value
        }?.let { transaction ->
            (transaction as DefaultKeyValueStore).put(value)
        }
    }

    /**
     * Unlike save, a failed transaction throws its error, while a failed read of the stored value
     * returns null.
     */
    override fun load(): Serializable? = StorageProvider.getTransaction(getPropertyId(), teamId).let { result ->
        when (result) {
            is StorageResult.StorageFailure ->
                throw result.error
            is StorageResult.StorageSuccess ->
                when (val stored = (result.value as DefaultKeyValueStore).get<Serializable>(null)) {
                    is StorageResult.StorageFailure -> null
                    is StorageResult.StorageSuccess -> stored.value
                }
        }
    }

    abstract fun getPropertyId(): PropertyId
}
