/*
 * Keeps, per signed-in site, the time at which fetched shortcuts expire, plus a first-login flag,
 * in storageProvider on the IO dispatcher. save writes the expiry and sets first login to false.
 * isExpired compares the stored expiry with the clock. clearCache deletes the site's entry. The
 * key is built the same way in three places, so a change to its format must be made in each.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.local.storage.catalog.DataType
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class ShortcutsCache(
    val storageProvider: ShortcutCache,
    private val timeProvider: CacheEntry
) {

    companion object {
        const val INITIAL_STATE: Int = 0
    }

    suspend fun clearCache() {
        withContext(Dispatchers.IO) {
            storageProvider.delete(PropertyId("cache_shortcut_${AuthenticationInstance.siteId ?: ""}"))
        }
    }

    suspend fun getSharedPreferences(): String =
        withContext(Dispatchers.IO) {
            storageProvider.read(PropertyId("cache_shortcut_${AuthenticationInstance.siteId ?: ""}"), DataType.LONG)
        }.toString()

    /**
     * Stores when the fetched group expires (now + its ttl, 6 hours without one) for the current
     * site, and marks the first login as done.
     */
    suspend fun save(group: com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.domain.model.ShortcutGroup) {
        // The ttl is added to epoch milliseconds, so it is taken as milliseconds; without one,
        // 21,600,000 ms is added.
        val expiryTime = System.currentTimeMillis() + (group.ttl ?: TimeUnit.HOURS.toMillis(6))
        withContext(Dispatchers.IO) {
            storageProvider.write(PropertyId("cache_shortcut_${AuthenticationInstance.siteId ?: ""}"), expiryTime)
            storageProvider.write(PropertyId("is_first_login"), false)
        }
    }

    suspend fun isExpired(): Boolean {
        val isUiUpdateFeatureFlagEnabled: Boolean = FeatureFlagChecker.isAsyncFeatureEnabled(
            "is_dynamic_shortcut_ignore_cache",
            false
        )

        // When the remote flag is on, storage is never read and the cache always counts as
        // expired.
        if(isUiUpdateFeatureFlagEnabled) {
            return true
        } else {
            // A missing or unparseable value becomes -1, so any current time is later and the
            // entry counts as expired.
            val cachedValue: Long = getSharedPreferences().toLongOrNull() ?: -1L
            return System.currentTimeMillis() > cachedValue
        }
    }

    /**
     * Anything other than the exact text "true" or "false", including a missing value, yields
     * true.
     */
    suspend fun isFirstLogin(): Boolean =
        withContext(Dispatchers.IO) {
            storageProvider.read(PropertyId("is_first_login"), DataType.BOOLEAN)
        }.toString().toBooleanStrictOrNull() ?: true
}
