/*
 * Wraps a key-value store scoped to the loyalty team and exposes suspend put, get and delete,
 * which run on the IO dispatcher. Each call asks StorageProvider for a transaction on the named
 * property and casts it to DefaultKeyValueStore. It acts only when the provider returns
 * StorageSuccess. Constructing the class configures local storage with a Context.
 */
package com.quanerex.android.loyalty.drawer.managers

import android.content.Context
import com.quanerex.android.authentication.localstorage.catalog.LocalStorageConfigurator
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.transaction.StorageTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable

/**
 * Every call shares this value, so all properties live under the loyalty team's id.
 */
private val teamId: TeamId = TeamId("loyalty")

internal class LoyaltyDrawerStorageManager(context: Context) {
    init {
        LocalStorageConfigurator().configure(context)
    }

    companion object {
        suspend fun put(property: String, value: Serializable) = withContext(Dispatchers.IO) {
            val storeProvider = StorageProvider.getTransaction(PropertyId<Serializable>(property), teamId)
            (storeProvider as? StorageResult.StorageSuccess)?.let {
                (it.value as StorageTransaction?)?.let { transaction ->
                    (transaction as DefaultKeyValueStore).put(value)
                }
            }
        }

        suspend fun get(property: String, defaultValue: Serializable?): Serializable? =
            withContext(Dispatchers.IO) {
                val storeProvider = StorageProvider.getTransaction(PropertyId<Serializable>(property), teamId)
                val result = (storeProvider as? StorageResult.StorageSuccess)?.let {
                    (it.value as StorageTransaction).let { transaction ->
                        (transaction as DefaultKeyValueStore).read()
                    }
                }
                (result as? StorageResult.StorageSuccess)?.value ?: defaultValue
            }

        suspend fun delete(property: String) = withContext(Dispatchers.IO) {
            val storeProvider = StorageProvider.getTransaction(PropertyId<Serializable>(property), teamId)
            val deleteTransaction = (storeProvider as? StorageResult.StorageSuccess)?.let {
                (it.value as StorageTransaction).let { transaction ->
                    (transaction as DefaultKeyValueStore).delete()
                }
            }
            deleteTransaction?.let {
                // A failed delete is rethrown. On success the call returns the getTransaction
                // result, not the delete result.
                if (it is StorageResult.StorageFailure) throw it.error
            }
            storeProvider
        }
    }
}
