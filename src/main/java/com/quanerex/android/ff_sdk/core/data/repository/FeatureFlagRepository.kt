package com.quanerex.android.ff_sdk.core.data.repository

import com.quanerex.android.ff_sdk.core.data.network.FeatureFlagNetworkDataSource
import com.quanerex.android.ff_sdk.core.domain.event.emitters.EventEmitter
import com.quanerex.android.ff_sdk.core.domain.model.FeatureFlag

/**
 * The flags of the service, kept in [localRepository].
 */
class FeatureFlagRepository(
    private val localRepository: FlagRepository,
    private val networkDataSource: FeatureFlagNetworkDataSource,
    @Suppress("unused") private val eventEmitter: EventEmitter,
    @Suppress("unused") private val metadataRepository: FlagMetadataRepository,
) {

    /**
     * Reads the flags from the service and stores them in place of the old ones.
     * @return the flags read.
     */
    suspend fun refresh(): List<FeatureFlag> {
        val flags = networkDataSource.getFlags()
        localRepository.saveAll(flags.toMutableList<Any?>())
        return flags
    }
}
