package com.quanerex.android.mp3.migrationassistant.audienceff.domain.repository

import com.quanerex.android.mp3.migrationassistant.audienceff.domain.model.AudienceFlagState

/**
 * Keeps the last evaluated audience flags, in memory and on the device, so they can be read
 * without a network call (also on the next start).
 */
internal interface AudienceCacheRepository {

    /**
     * The stored state of the flag [name], or null when it was never evaluated.
     */
    fun findFeatureFlag(name: String): AudienceFlagState?

    /**
     * Replaces every stored flag with [featureFlags].
     */
    fun cacheFeatureFlags(featureFlags: List<AudienceFlagState>)
}
