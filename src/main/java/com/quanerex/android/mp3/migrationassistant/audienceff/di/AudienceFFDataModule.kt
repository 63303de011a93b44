/*
 * Registers the data-layer bindings for audience feature flags. Resolving cacheRepository pulls
 * featureFlagLocalDataSource, which pulls the private preferences file, which needs the
 * application context. The remote data source resolves the flags API built from an
 * AudienceApiClient's rest client. Each resolve() result is cast to the type the consumer expects.
 */
package com.quanerex.android.mp3.migrationassistant.audienceff.di

import android.content.Context
import android.content.SharedPreferences
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.mp3.migrationassistant.audienceff.data.api.AudienceApiClient
import com.quanerex.android.mp3.migrationassistant.audienceff.data.api.AudienceFlagsApi
import com.quanerex.android.mp3.migrationassistant.audienceff.data.network.RemoteAudienceDataSource
import com.quanerex.android.mp3.migrationassistant.audienceff.data.network.RemoteAudienceNetworkDataSource
import com.quanerex.android.mp3.migrationassistant.audienceff.data.repository.FeatureFlagCacheRepository
import com.quanerex.android.mp3.migrationassistant.audienceff.data.storage.FeatureFlagLocalDataSource
import com.quanerex.android.mp3.migrationassistant.audienceff.data.storage.SharedPreferencesFeatureFlagStorage
import com.quanerex.android.mp3.migrationassistant.audienceff.domain.repository.AudienceCacheRepository

object AudienceFFDataModule : DependencyModule() {

    /**
     * File name for the preferences that hold one boolean per flag name.
     */
    private const val FEATURE_FLAGS_PREFS = "audience_ff_feature_flags"

    /**
     * Throws IllegalStateException when ApplicationContextResolver returns no context, so every
     * binding resolved through it fails the same way.
     */
    private val sharedPreferences = factory<SharedPreferences> {
        ApplicationContextResolver.applicationContext(this)?.getSharedPreferences(
            FEATURE_FLAGS_PREFS,
            Context.MODE_PRIVATE
        )
            ?: throw IllegalStateException("Application context is null")
    }

    /**
     * FeatureFlagCacheRepository casts this back to SharedPreferencesFeatureFlagStorage, so the
     * binding must keep producing that class.
     */
    val featureFlagLocalDataSource = factory<FeatureFlagLocalDataSource> {
        SharedPreferencesFeatureFlagStorage(sharedPreferences.resolve() as SharedPreferences)
    }

    val featureFlagsService = factory<AudienceFlagsApi> {
        // A new client is built each time this lambda runs.
        val client = AudienceApiClient()
        client.restClient.createService(AudienceFlagsApi::class.java)
    }

    val remoteAudienceNetworkDataSource = factory<RemoteAudienceNetworkDataSource> {
        RemoteAudienceDataSource(featureFlagsService.resolve() as AudienceFlagsApi)
    }

    /**
     * The repository's in-memory map lives in the instance this lambda creates, while the stored
     * flags live in the shared preferences file.
     */
    val cacheRepository = factory<AudienceCacheRepository> {
        FeatureFlagCacheRepository(
            featureFlagLocalDataSource.resolve() as FeatureFlagLocalDataSource
        )
    }
}
