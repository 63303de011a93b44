package com.quanerex.android.ff_sdk.core.di

import android.content.SharedPreferences
import com.quanerex.android.ff_sdk.core.FeatureFlagConfig
import com.quanerex.android.ff_sdk.core.data.api.FlagApiClient
import com.quanerex.android.ff_sdk.core.data.repository.FlagMetadataRepository
import com.quanerex.android.ff_sdk.core.data.repository.FlagRepository
import com.quanerex.android.ff_sdk.core.data.repository.LocalFlagRepository
import com.quanerex.android.ff_sdk.core.domain.event.emitters.EventEmitter
import com.quanerex.android.restclient.decorator.cache.RestClientCache

/**
 * The SDK's shared objects. FeatureFlag.initialize sets the preferences, cache and repository; the
 * event bus exists from the start, so subscribers may register before initialization.
 */
object FeatureFlagDi {

    lateinit var sharedPreferences: SharedPreferences

    lateinit var restClientCache: RestClientCache

    lateinit var metadataRepository: FlagMetadataRepository

    var config: FeatureFlagConfig = FeatureFlagConfig()

    /** The "is_fury_ff_emitter_enabled" flag as read at initialization. */
    @Volatile
    var isFuryFfEmitterEnabled: Boolean = false

    private val eventEmitter: EventEmitter by lazy { EventEmitter() }

    // Made on first use, after initialization has set the preferences and the config.
    private val localFlagRepository: FlagRepository by lazy { LocalFlagRepository(storage(), config) }

    private val flagApiClient: FlagApiClient by lazy { FlagApiClient(config.baseUrl, restClientCache) }

    /** The flags' preferences. */
    fun storage(): SharedPreferences = sharedPreferences

    fun eventBus(): EventEmitter = eventEmitter

    fun apiClient(): FlagApiClient = flagApiClient

    /** The stored flags. */
    fun flagRepository(): FlagRepository = localFlagRepository
}
