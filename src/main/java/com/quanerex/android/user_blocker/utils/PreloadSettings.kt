/*
 * Loads the stored redirect data and async-mode flag concurrently. It then fills the cache guard's
 * fields under its lock, unless a newer generation has started in the meantime.
 */
package com.quanerex.android.user_blocker.utils

import com.google.gson.JsonSyntaxException
import com.quanerex.android.user_blocker.models.RedirectData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.preloadSettings(prefs: LocalCacheGuard, generation: Int) {
    val rawRedirectDeferred = async(Dispatchers.Default) {
        // A missing or non-string stored value yields null.
        prefs.kvs.getAsync(UserBlockerProperties.REDIRECT_DATA) as? String
    }
    // A missing or non-Boolean stored value counts as false.
    val asyncModeDeferred = async(Dispatchers.Default) {
        (prefs.kvs.getAsync(UserBlockerProperties.ASYNC_MODE) as? Boolean) ?: false
    }

    val redirectData: RedirectData? = rawRedirectDeferred.await()?.let {
        try {
            LocalCacheGuard.gson.fromJson(it, RedirectData::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }
    val asyncMode = asyncModeDeferred.await()

    // Values already set while loading win over the stored ones.
    synchronized(prefs) {
        // Drops these results if the generation moved on after this load began.
        if (prefs.generation.get() != generation) return
        if (!prefs.redirectLoaded) {
            prefs.cachedRedirectData = redirectData
            prefs.redirectLoaded = true
        }
        if (!prefs.asyncModeLoaded) {
            prefs.cachedAsyncMode = asyncMode
            prefs.asyncModeLoaded = true
        }
    }
}
