/*
 * Serializes redirect data to JSON with the shared Gson instance and stores it, unless the
 * caller's generation is outdated.
 */
package com.quanerex.android.user_blocker.utils

import com.quanerex.android.user_blocker.models.RedirectData

internal suspend fun updateRedirect(prefs: LocalCacheGuard, generation: Int, redirectData: RedirectData) {
    if (prefs.generation.get() != generation) return
    prefs.kvs.putAsync(UserBlockerProperties.REDIRECT_DATA, LocalCacheGuard.gson.toJson(redirectData))
}
