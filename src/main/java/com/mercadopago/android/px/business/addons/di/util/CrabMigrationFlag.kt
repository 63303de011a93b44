/*
 * Picks between a migrated and a legacy value using a remote feature flag, keeping the flag result
 * in a shared entry store under its scope key.
 */
package com.mercadopago.android.px.business.addons.di.util

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

object CrabMigrationFlag {
    private const val SCOPE = "px-business-addons-is-crab-di-migration-enabled"

    val cache: EntryStore = EntryStore()

    @JvmStatic
    fun <T> selectByMigrationFlag(migratedValue: T, legacyValue: T): T {
        // The flag is read once and then served from the cache
        val entries = cache.entries
        var enabled = entries[SCOPE]
        if (enabled == null) {
            enabled = FeatureFlagChecker.isFeatureEnabled(SCOPE, false)
            entries[SCOPE] = enabled
        }
        // The cast requires any entry stored under SCOPE to be a Boolean, or it throws
        // ClassCastException.
        return if (enabled as Boolean) migratedValue
        else legacyValue
    }
}
