package com.quanerex.android.mp3.migrationassistant.audienceff.domain.usecases

import com.quanerex.android.mp3.migrationassistant.audienceff.application.AudienceFeatureFlagService
import com.quanerex.android.mp3.migrationassistant.audienceff.data.network.RemoteAudienceNetworkDataSource
import com.quanerex.android.mp3.migrationassistant.audienceff.domain.repository.AudienceCacheRepository

/**
 * Reads audience flags from the cache, and evaluates them on the server when asked to wait for
 * it; a fresh value replaces the cached ones.
 */
internal class AudienceFeatureFlagUseCase(
    private val cacheRepository: AudienceCacheRepository,
    private val remoteAudienceUseCase: RemoteAudienceNetworkDataSource,
) : AudienceFeatureFlagService {

    override fun getFlag(name: String): Boolean? =
        cacheRepository.findFeatureFlag(name)?.enabled

    override suspend fun getSyncFlag(name: String): Boolean? = getFlag(name)

    override suspend fun getAsyncFlag(name: String): Boolean? =
        remoteAudienceUseCase.findFlagByName(name)
            .onSuccess { cacheRepository.cacheFeatureFlags(listOf(it)) }
            .map { it.enabled }
            .getOrElse { getFlag(name) }
}
