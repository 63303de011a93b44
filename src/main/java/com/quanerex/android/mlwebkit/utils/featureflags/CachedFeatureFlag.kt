package com.quanerex.android.mlwebkit.utils.featureflags

import android.os.SystemClock
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Async feature flag wrapper.
 * This class is wrapping request calls to the Feature Flag module.
 * - It keeps an in-memory cache for use in subsequent calls.
 * - Caches have a known TTL.
 */
internal class CachedFeatureFlag(
    private val featureFlag: String,
    private val enabledByDefault: Boolean = false,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) {

    @Volatile
    private var cachedValue: Boolean? = null

    @Volatile
    private var expiresAt = 0L

    @Volatile
    private var refreshing = false

    /**
     * Sync call. It uses its in-memory cache if available.
     */
    fun isEnabled(): Boolean {
        val now = SystemClock.elapsedRealtime()

        // 1 - Check in-memory cache
        val current = cachedValue
        if (current != null) {
            if (now < expiresAt) {
                return current
            } else {
                // Only one refresh is launched per expiry; refreshing is reset by updateCache when
                // the async result arrives.
                synchronized(this) {
                    if (!refreshing) {
                        refreshing = true
                        coroutineScope.launch { waitForAsyncFeatureFlag() }
                    }
                }
                // The stale value is returned at once; later calls see the refreshed one.
                return current
            }
        }

        // 2 - Load synchronously from the feature flag checker
        val preferences = FeatureFlagChecker.isFeatureEnabled(featureFlag, enabledByDefault)
        updateCache(preferences)
        return preferences
    }

    @Synchronized
    private fun updateCache(value: Boolean) {
        cachedValue = value
        // elapsedRealtime ignores wall-clock changes; a load at 5,000 ms expires at 1,205,000 ms.
        expiresAt = SystemClock.elapsedRealtime() + CACHE_TTL_MILLIS
        refreshing = false
    }

    /**
     * Asks the feature flag checker asynchronously and refreshes the cache with its value.
     */
    suspend fun waitForAsyncFeatureFlag(): Boolean {
        val preferences = FeatureFlagChecker.isAsyncFeatureEnabled(featureFlag, enabledByDefault)
        updateCache(preferences)
        return preferences
    }

    private companion object {
        // 20 minutes
        const val CACHE_TTL_MILLIS = 1_200_000L
    }
}
