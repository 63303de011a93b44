/*
 * Runs the cache preload, then always clears the preloading flag, even if the preload throws.
 */
package com.quanerex.android.user_blocker.utils

internal suspend fun preloadInBackground(prefs: LocalCacheGuard) {
    try {
        prefs.preload()
    } finally {
        prefs.preloading.set(false)
    }
}
