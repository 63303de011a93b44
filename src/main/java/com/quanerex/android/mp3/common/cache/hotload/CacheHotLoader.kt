/*
 * Copies every request and response stored in the database-backed storage into the in-memory
 * storage, behind an async feature flag. Any exception is caught by runCatching, so perform
 * returns a Result rather than throwing.
 */
package com.quanerex.android.mp3.common.cache.hotload

import com.quanerex.android.mp3.common.cache.CacheStorageInternal
import com.quanerex.android.mp3.common.cache.DIModule
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object CacheHotLoader {
    private const val IS_ENABLED_FF = "is_fuji_cache_hotload_enabled"

    // Copies the persisted requests and responses into the in-memory cache when the flag is on.
    suspend fun perform() = runCatching {
        // The default is false, so nothing is copied unless the flag check returns true.
        if (FeatureFlagChecker.isAsyncFeatureEnabled(IS_ENABLED_FF, false)) {
            val inMemoryStorage = DIModule.inMemoryStorage.provide<CacheStorageInternal>()
            val databaseStorage = DIModule.databaseStorage.provide<CacheStorageInternal>()
            // A null list skips the loop.
            databaseStorage.getAllRequests()?.forEach {
                inMemoryStorage.saveRequest(it.endpoint, it.parameters)
            }
            // Responses keep their stored expiration and are not given a new one.
            databaseStorage.getAllResponses()?.forEach {
                inMemoryStorage.saveResponse(
                    it.endpoint,
                    it.parameters,
                    it.value,
                    it.expiration
                )
            }
        }
    }
}
