package com.quanerex.android.mlwebkit.component.prefetch.storage

import com.quanerex.android.mlwebkit.component.prefetch.PrefetchRegistry
import com.quanerex.android.mlwebkit.component.prefetch.storage.model.PrefetchProcessState

/**
 * Object responsible for checking the active state of prefetches.
 */
object PrefetchActiveCheck {
    /**
     * Builds a new manager and storage on every call.
     */
    val managerProvider: () -> PrefetchStorageDataManager = { PrefetchStorageDataManager(PrefetchStorageKvs()) }

    /**
     * Checks if a prefetch is active for a given URL.
     * The in-memory registry is checked first, then the persisted storage.
     *
     * @param url The URL to check.
     * @return true if there is an active prefetch for the URL, false otherwise.
     */
    suspend fun isUrlActive(url: String): Boolean {
        // Only a COMPLETED registry entry answers early. Any other registry state falls through to
        // the stored entry.
        PrefetchRegistry.getPrefetch(url)?.let {
            if (it.prefetchModelState == PrefetchProcessState.COMPLETED) {
                return true
            }
        }
        val manager = managerProvider.invoke()
        return manager.isPrefetchedUrlActive(url)
    }
}
