/*
 * Stores the async-mode flag, skipping the write when the caller's generation is stale.
 */
package com.quanerex.android.user_blocker.utils

internal suspend fun updateAsync(prefs: LocalCacheGuard, generation: Int, isAsync: Boolean) {
    if (prefs.generation.get() != generation) return
    prefs.kvs.putAsync(UserBlockerProperties.ASYNC_MODE, isAsync)
}
