/*
 * Clears every prefetch cache when the remote flag is on: it empties the in-memory and stored
 * caches, then clears WebView data on the cache manager's dispatcher.
 */
package com.quanerex.android.mlwebkit.component.prefetch.cache

import android.content.Context
import com.quanerex.android.mlwebkit.component.prefetch.PrefetchMemory
import com.quanerex.android.mlwebkit.component.prefetch.PrefetchStorageProvider
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.withContext

internal suspend fun DeleteAllCacheCoroutine(
    cacheManager: WebkitCacheManager,
    context: Context
) {
    // A failed flag check returns at once, so no cache is touched.
    if (!FeatureFlagChecker.isAsyncFeatureEnabled(
            "is_webkit_clear_all_cache_enabled",
            false
        )
    ) return

    PrefetchMemory.cache.clear()
    PrefetchStorageProvider.storage().clear()

    withContext(cacheManager.dispatcher) {
        DeleteAllCacheWebViewClearer(context, cacheManager)
    }
}
