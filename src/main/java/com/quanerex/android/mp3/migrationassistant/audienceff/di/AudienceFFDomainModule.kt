/*
 * Provides the audience feature flag domain objects, using the cache repository and remote network
 * data source that AudienceFFDataModule supplies. The use case provider feeds the hooks provider,
 * which also takes the same two data-layer dependencies.
 */
package com.quanerex.android.mp3.migrationassistant.audienceff.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.mp3.migrationassistant.audienceff.application.AudienceFeatureFlagService
import com.quanerex.android.mp3.migrationassistant.audienceff.domain.usecases.AudienceFeatureFlagUseCase
import com.quanerex.android.mp3.migrationassistant.audienceff.strategy.AudienceRefreshHooks

/**
 * DI Module for Audience Feature Flag Domain-Use cases
 */
object AudienceFFDomainModule : DependencyModule() {

    /**
     * The remote network data source fills the use case's remoteAudienceUseCase parameter.
     */
    internal val audienceFeatureFlagUseCase = factory<AudienceFeatureFlagUseCase> {
        AudienceFeatureFlagUseCase(
            cacheRepository = AudienceFFDataModule.cacheRepository.resolve(),
            remoteAudienceUseCase = AudienceFFDataModule.remoteAudienceNetworkDataSource.resolve()
        )
    }

    /**
     * Declared as AudienceFeatureFlagService, so resolvers get the hooks object through the
     * service type. The hooks object wraps the resolved use case as its
     * audienceFeatureFlagService.
     */
    internal val audienceRefreshHooks = factory<AudienceFeatureFlagService> {
        AudienceRefreshHooks(
            audienceFeatureFlagService = audienceFeatureFlagUseCase.resolve(),
            remoteAudienceUseCase = AudienceFFDataModule.remoteAudienceNetworkDataSource.resolve(),
            cacheRepository = AudienceFFDataModule.cacheRepository.resolve()
            )
    }

}
