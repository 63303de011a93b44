/*
 * Keeps feature flag states in a concurrent in-memory map backed by SharedPreferences. Lookups
 * read the map first and fill it lazily from the stored preferences. Bulk caching replaces both
 * the map and every stored flag.
 */
package com.quanerex.android.mp3.migrationassistant.audienceff.data.repository

import com.quanerex.android.mp3.migrationassistant.audienceff.data.storage.FeatureFlagLocalDataSource
import com.quanerex.android.mp3.migrationassistant.audienceff.data.storage.SharedPreferencesFeatureFlagStorage
import com.quanerex.android.mp3.migrationassistant.audienceff.domain.model.AudienceFlagState
import com.quanerex.android.mp3.migrationassistant.audienceff.domain.repository.AudienceCacheRepository
import java.util.concurrent.ConcurrentHashMap

internal class FeatureFlagCacheRepository(
    private val localDataSource: FeatureFlagLocalDataSource
) : AudienceCacheRepository {

    /**
     * Filled both by cacheFeatureFlags and by preference hits in findFeatureFlag.
     */
    private val cache = ConcurrentHashMap<String, AudienceFlagState>()

    // Falls back to the stored preferences and caches a flag once it has been found there.
    override fun findFeatureFlag(name: String): AudienceFlagState? =
        cache[name] ?: (localDataSource as SharedPreferencesFeatureFlagStorage).preferences
            .takeIf { it.contains(name) }
            ?.let { AudienceFlagState(name, it.getBoolean(name, false)) }
            ?.also { cache[name] = it }

    /**
     * An empty list wipes all flags; with duplicate names the later entry wins, so [a=true,
     * a=false] leaves a disabled.
     */
    override fun cacheFeatureFlags(featureFlags: List<AudienceFlagState>) {
        cache.clear()
        featureFlags.forEach { cache[it.name] = it }
        // The injected data source must be a SharedPreferencesFeatureFlagStorage, or this cast and
        // the one in findFeatureFlag throw ClassCastException.
        val storage = localDataSource as SharedPreferencesFeatureFlagStorage
        // Replaces every stored flag with the given ones.
        synchronized(storage) {
            val editor = storage.preferences.edit()
            editor.clear()
            featureFlags.forEach { editor.putBoolean(it.name, it.enabled) }
            // apply() updates memory at once but writes to disk asynchronously.
            editor.apply()
        }
    }
}
