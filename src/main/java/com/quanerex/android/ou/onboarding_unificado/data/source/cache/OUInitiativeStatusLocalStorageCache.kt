/*
 * Caches initiative statuses per user in a key-value store, as one map keyed by the user id
 * followed by the initiative id. Both get and saveStatus open the same store, load the whole map
 * (a failed load counts as empty), change it and save it back. get removes stale or missing
 * entries and persists that removal. Any error is reported, and then get yields null or saveStatus
 * skips the write.
 */
package com.quanerex.android.ou.onboarding_unificado.data.source.cache

import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.ou.onboarding_unificado.catalog.OUCatalog
import com.quanerex.android.ou.onboarding_unificado.data.InitiativeStatus
import com.quanerex.android.ou.onboarding_unificado.data.source.InitiativeDataSource
import com.quanerex.android.ou.onboarding_unificado.data.source.cache.dto.InitiativeStatusCache
import com.quanerex.android.ou.onboarding_unificado.utils.CrashReporter

/**
 * ttl is in milliseconds and is compared against each entry's age measured with
 * System.currentTimeMillis.
 */
class OUInitiativeStatusLocalStorageCache(
    val ttl: Long,
) : InitiativeDataSource {

    override suspend fun get(
        userId: String,
        initiativeId: String,
    ): InitiativeStatus? {
        try {
            // A failed open is rethrown so the catch below reports it and the method returns null.
            val managedDataSource = when (
                val openResult = StorageProvider.getTransaction(
                    OUCatalog.key,
                    OUCatalog.oneSellerTeam,
                )
            ) {
                is StorageResult.Failure -> throw openResult.throwable
                is StorageResult.Success ->
                    openResult.value as DefaultKeyValueStore<HashMap<String, InitiativeStatusCache>>
            }

            // A failed load is treated as an empty cache
            val value = when (val loadResult = managedDataSource.load()) {
                is StorageResult.Failure -> null
                is StorageResult.Success -> loadResult.value
            }
            val currentCachedValues = value ?: HashMap()
            // The key is a plain concatenation, so user "u1" with initiative "i2" looks up "u1i2".
            val cachedInitiativeStatus = currentCachedValues[userId + initiativeId]
            return if (cachedInitiativeStatus != null && isFresh(cachedInitiativeStatus)) {
                return cachedInitiativeStatus.value
            } else {
                // A missing or stale entry is removed and the map written back; even an absent key
                // triggers a save.
                currentCachedValues.remove(userId + initiativeId)
                managedDataSource.save(currentCachedValues)
                null
            }
        } catch (throwable: Throwable) {
            CrashReporter.reportException(throwable)
        }
        return null
    }

    /**
     * An entry is fresh only while its age is strictly under ttl: with ttl 60000, an entry stored
     * 59999 ms ago is fresh and one stored 60000 ms ago is not.
     */
    fun isFresh(timestamp: InitiativeStatusCache): Boolean {
        val now = System.currentTimeMillis()
        val duration = now - timestamp.storedOn

        return (ttl > duration).also { isFresh ->
            if (!isFresh) {
                CrashReporter.log("$timestamp is invalidated by cache of ttl: $ttl")
            }
        }
    }

    override suspend fun saveStatus(
        userId: String,
        initiativeId: String,
        status: InitiativeStatus,
    ) {
        try {
            val managedDataSource = when (
                val openResult = StorageProvider.getTransaction(OUCatalog.key, OUCatalog.oneSellerTeam)
            ) {
                is StorageResult.Failure -> throw openResult.throwable
                is StorageResult.Success ->
                    openResult.value as DefaultKeyValueStore<HashMap<String, InitiativeStatusCache>>
            }

            // The whole map is loaded so the save writes every other entry back alongside the new
            // one.
            val currentCachedValues =
                when (val loadResult = managedDataSource.load()) {
                    is StorageResult.Failure -> null
                    is StorageResult.Success -> loadResult.value
                } ?: HashMap()
            // Stamping with the current time restarts the ttl window for this entry.
            currentCachedValues[userId + initiativeId] =
                InitiativeStatusCache(System.currentTimeMillis(), status)
            managedDataSource.save(currentCachedValues)
        } catch (throwable: Throwable) {
            CrashReporter.reportException(throwable)
        }
    }
}
