/*
 * Keeps a per-site expiry time for cached shortcuts in key-value storage. The key joins a fixed
 * prefix with the signed-in site id, or with nothing when there is no site id, so that deleting
 * and reading reach the same entry. The expiry check reads that entry back as text and compares it
 * with the clock.
 */
package com.quanerex.android.mp_gadgets.dynamic_shortcuts.core.data.cache

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.local.storage.catalog.DataType
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class ShortcutsCache(
    val storageProvider: ShortcutCache,
    private val timeProvider: CacheEntry
) {

    companion object {
        const val INITIAL_STATE: Int = 0
    }

    suspend fun clearCache() {
        SharedHelpers.deleteValue(
            storageProvider,
            PropertyId("cache_shortcut_${AuthenticationInstance.siteId ?: ""}"),
        )
    }

    suspend fun getSharedPreferences(): String =
        SharedHelpers.readTypedValue(
            storageProvider,
            PropertyId("cache_shortcut_${AuthenticationInstance.siteId ?: ""}"),
            DataType.INT
        ).toString()

    suspend fun isExpired(): Boolean {
        val isUiUpdateFeatureFlagEnabled: Boolean = FeatureFlagChecker.isAsyncFeatureEnabled(
            "is_dynamic_shortcut_ignore_cache",
            false
        )

        // When the remote flag is on, the stored time is never read and the cache always counts as
        // expired.
        if(isUiUpdateFeatureFlagEnabled) {
            return true
        } else {
            // Text that does not parse as a Long falls back to -1, so any real clock reading is
            // larger and the entry counts as expired.
            val cachedValue: Long = getSharedPreferences().toLongOrNull() ?: -1L
            return System.currentTimeMillis() > cachedValue
        }
    }

    /**
     * toBooleanStrictOrNull accepts only exact "true" or "false", and anything else yields true.
     */
    suspend fun isFirstLogin(): Boolean =
        SharedHelpers.readTypedValue(
            storageProvider,
            PropertyId("is_first_login"),
            DataType.BOOLEAN
        ).toString().toBooleanStrictOrNull() ?: true
}
