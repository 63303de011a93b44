/*
 * Clears cache for one URL when the flag is on: it removes the URL's stored prefetch entry, then
 * clears WebView cache on the manager's dispatcher.
 */
package com.quanerex.android.mlwebkit.component.prefetch.cache

import android.content.Context
import com.quanerex.android.mlwebkit.component.prefetch.PrefetchStorageProvider
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.withContext

internal suspend fun DeleteUrlCacheCoroutine(
    cacheManager: WebkitCacheManager,
    url: String,
    onComplete: (() -> Unit)?,
    context: Context
) {
    // With the flag off, onComplete still runs on the dispatcher, so the callback fires on both
    // paths.
    if (!FeatureFlagChecker.isAsyncFeatureEnabled(
            "is_webkit_clear_all_cache_enabled",
            false
        )
    ) {
        withContext(cacheManager.dispatcher) {
            DeleteUrlCacheCompletion(
                onComplete = onComplete
            )
        }
        return
    }

    PrefetchStorageProvider.storage().clearByUrl(url)

    withContext(cacheManager.dispatcher) {
        DeleteUrlCacheWebViewClearer(
            context = context,
            onComplete = onComplete
        )
    }
}
