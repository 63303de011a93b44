/*
 * Persists prefetch entries as a URL-keyed map in a key-value store, running each operation on the
 * injected dispatcher (IO by default). Writes read the whole collection, change one entry and
 * write the whole map back. The activity check reads one entry, tests its duration, and removes it
 * if it is completed but out of duration.
 */
package com.quanerex.android.mlwebkit.component.prefetch.storage

import com.quanerex.android.mlwebkit.component.prefetch.storage.model.PrefetchProcessState
import com.quanerex.android.mlwebkit.component.prefetch.storage.model.PrefetchStorageModel
import com.quanerex.android.mlwebkit.component.prefetch.storage.model.isWithinDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the persisted prefetch entries, keyed by URL.
 */
class PrefetchStorageDataManager(
    private val prefetchStorageKvs: PrefetchStorageKvs,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    suspend fun removePrefetchEntry(url: String) =
        withContext(dispatcher) {
            val activePrefetches = prefetchStorageKvs.getDataCollection()
            // When no collection is stored yet, nothing is removed and nothing is written.
            activePrefetches?.let {
                it.remove(url)
                prefetchStorageKvs.putData(it)
            }
        }

    suspend fun storePrefetchEntry(
        url: String,
        duration: Long,
        prefetchProcessState: PrefetchProcessState,
    ) = withContext(dispatcher) {
        val creationTimeMillis = System.currentTimeMillis()
        // A missing collection starts a new map, and storing a URL again replaces its earlier
        // entry with a fresh creation time.
        val activePrefetches = prefetchStorageKvs.getDataCollection() ?: hashMapOf()
        activePrefetches[url] = PrefetchStorageModel(url, duration, creationTimeMillis, prefetchProcessState)
        prefetchStorageKvs.putData(activePrefetches)
    }

    suspend fun isPrefetchedUrlActive(url: String): Boolean =
        withContext(dispatcher) {
            val entry = getPrefetchEntryFromUrl(url)
            val isActive = entry != null &&
                entry.isWithinDuration()
            // A missing entry also reaches cleanup, which then does nothing because its state
            // check fails on null.
            if (!isActive) {
                cleanIfCompletedButUnavailable(entry)
            }
            return@withContext isActive
        }

    private suspend fun getPrefetchEntryFromUrl(url: String): PrefetchStorageModel? =
        withContext(dispatcher) {
            // A stored value that is not a PrefetchStorageModel yields null, so the URL counts as
            // inactive.
            prefetchStorageKvs.getDataCollection()?.get(url) as? PrefetchStorageModel
        }

    private suspend fun cleanIfCompletedButUnavailable(info: PrefetchStorageModel?) =
        withContext(dispatcher) {
            // check if entry still exist and clear entry
            if (info?.state == PrefetchProcessState.COMPLETED &&
                !info.isWithinDuration()
            ) {
                removePrefetchEntry(info.url)
            }
        }
}
