/*
 * Gives the public entry point for the audience feature flag service by delegating to the internal
 * hooks provider.
 */
package com.quanerex.android.mp3.migrationassistant.audienceff.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.mp3.migrationassistant.audienceff.application.AudienceFeatureFlagService

/**
 * DI Module for Audience Feature Flag SURFACE Service interface
 */
object AudienceFFModule : DependencyModule() {

    /**
     * This provider has no wiring of its own and passes through whatever audienceRefreshHooks
     * resolves.
     */
    val audienceFeatureFlag = factory<AudienceFeatureFlagService> {
        AudienceFFDomainModule.audienceRefreshHooks.resolve()
    }

}
