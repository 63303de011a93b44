/*
 * Decides whether the per-site shortcut cache has expired by reading a stored expiry timestamp
 * from the key-value store and comparing it with the current time, unless a remote flag forces
 * expiry.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.cache

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.local.storage.catalog.DataType
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal class CacheShortcut(
    val simpleKVS: SimpleKVS,
    val shortcutCache: ShortcutCache
) {

    companion object {
        const val VERSION = 0

        /**
         * The key is scoped to the current site, so each site keeps its own expiry value.
         */
        fun getCacheKey() = "cache_shortcut_" + (AuthenticationInstance.siteId ?: "")
    }

    /**
     * Returns the stored long as text; isExpiredExperimental parses it back into a number.
     */
    suspend fun getSharedPreferencesExperimental(): String {
        return simpleKVS.getAsync(
            PropertyId(getCacheKey()),
            DataType.LONG
        ).toString()
    }

    suspend fun isExpiredExperimental(): Boolean {
        // The cache is always treated as expired while the removal flag is on
        if (FeatureFlagChecker.isFeatureEnabled("is_dynamic_shortcut_remove_cache", false)) {
            return true
        }
        // If the text doesn't parse, the -1 fallback is exceeded by any current time, so the cache
        // counts as expired.
        return System.currentTimeMillis() > (getSharedPreferencesExperimental().toLongOrNull() ?: -1L)
    }

}
