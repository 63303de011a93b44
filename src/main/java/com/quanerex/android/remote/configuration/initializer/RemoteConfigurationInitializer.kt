/*
 * Sets up remote flag sources and links them into a provider chain. configure initializes Ignite,
 * reads the Fury feature switches, starts Fury with them, records each switch with putFeature and
 * then runs the parent's configure. createNextProvider builds an Ignite provider and, when
 * FuryNewProvider is on, a Fury provider placed before or after it. A failure in either Fury step
 * is stored under a fixed key instead of being thrown, so Ignite still serves lookups.
 */
package com.quanerex.android.remote.configuration.initializer

import android.content.Context
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.ff_sdk.core.FeatureFlag
import com.quanerex.android.ff_sdk.core.FeatureFlagConfiguration
import com.quanerex.android.ff_sdk.core.di.FeatureFlagDi
import com.quanerex.android.ff_sdk.core.domain.event.types.UiEvent
import com.quanerex.android.ff_sdk.core.domain.usecases.FindFlagUseCase
import com.quanerex.android.ff_sdk.core.domain.usecases.GetAllFlagsUseCase
import com.quanerex.android.ignite.core.infrastructure.instance.Ignite
import com.quanerex.android.ignite.core.infrastructure.instance.configuration.InstanceConfig
import com.quanerex.android.melidata.utils.DateFormats
import com.quanerex.android.remote.configuration.initializer.cache.CacheClearListener
import com.quanerex.android.remote.configuration.initializer.cache.InitializerCache
import com.quanerex.android.remote.configuration.initializer.configuration.Features
import com.quanerex.android.remote.configuration.initializer.providers.fury.FuryFlagChain
import com.quanerex.android.remote.configuration.initializer.providers.fury.FuryProvider
import com.quanerex.android.remote.configuration.initializer.providers.ignite.IgniteFlagProvider
import com.quanerex.android.remote.configuration.initializer.providers.ignite.IgniteProvider
import com.quanerex.android.remote.configuration.keepnite.ChainedFlagProvider
import java.util.Calendar

internal class RemoteConfigurationInitializer : DefaultInitializer(), InitializerCache {

    private val igniteProvider: IgniteProvider by lazy { IgniteProvider() }
    private val furyProvider: FuryProvider by lazy { FuryProvider() }
    private val cacheClearer = CacheClearListener(this)

    /**
     * Initializes Ignite and Fury, registers the cache clear listener and, when
     * [Features.SubscribeFuryEvents] is enabled, stores the flags metadata after every refresh.
     */
    override fun configure(context: Context) {
        // the Ignite provider is created before Ignite is initialized
        igniteProvider
        Ignite.initialize(InstanceConfig.Builder(context.applicationContext).withCustomCache(false).build())
        runCatching {
            // Each switch is read once and reused for both the Fury config and the recorded value,
            // so the two always agree.
            val threadSafe = configuration.isEnabled(Features.FuryThreadSafeCache)
            val syncUpdate = configuration.isEnabled(Features.FurySyncUpdateCache)
            val saveMetaData = configuration.isEnabled(Features.FurySaveMetaData)
            val sendInteractionEvents = configuration.isEnabled(Features.SendUsageMetrics)
            val builder = FeatureFlagConfiguration.Builder()
            // Each copy changes one field and keeps the fields set earlier, so all four switches
            // reach the config passed to init.
            builder.config = builder.config.copy(threadSafe = threadSafe)
            builder.config = builder.config.copy(syncUpdate = syncUpdate)
            builder.config = builder.config.copy(saveLastRefreshEnabled = saveMetaData)
            builder.config = builder.config.copy(sendInteractionEvents = sendInteractionEvents)
            furyProvider.init(context, builder.config.copy())
            putFeature(Features.FuryThreadSafeCache, threadSafe)
            putFeature(Features.FurySyncUpdateCache, syncUpdate)
            putFeature(Features.FurySaveMetaData, saveMetaData)
            putFeature(Features.SendUsageMetrics, sendInteractionEvents)
        }.onFailure {
            // If init throws, none of the four switches is recorded, but setup still continues to
            // the parent's configure.
            putValue("fury initialized error", "fury_init_error")
        }
        super.configure(context)
        // The listener is registered after the parent configure runs, so cache_clear events reach
        // cacheClearer, which wraps this initializer.
        EventBus.register("cache_clear", cacheClearer)
        val subscribe = configuration.isEnabled(Features.SubscribeFuryEvents)
        putFeature(Features.SubscribeFuryEvents, subscribe)
        // When subscription is off, the switch has already been recorded as false before this
        // return.
        if (!subscribe) return
        // On each Refresh UI event, all entries from the metadata repository are copied into the
        // shared metadata, and then the completion time is stamped, with "unknown" used when
        // formatting yields null.
        FeatureFlag.subscribe(UiEvent.Refresh::class.java) {
            FeatureFlag.ensureInitialized()
            addAllMetaData(FeatureFlagDi.metadataRepository.getAll())
            addMetaData("refresh_complete_timestamp", DateFormats.format(Calendar.getInstance().time) ?: "unknown")
        }
    }

    /**
     * Builds the provider chain: Ignite alone, or Ignite and Fury in the order
     * given by [Features.FuryFirstProvider].
     * @return the first [ChainedFlagProvider] of the chain.
     */
    override fun createNextProvider(): ChainedFlagProvider {
        // This provider is built outside runCatching so the failure branch can still return it.
        val igniteChain = IgniteFlagProvider(Ignite.resolveGetAllFeatures(), Ignite.resolveFindFlagByName())
        return runCatching {
            val featureFury = Features.FuryNewProvider
            val createFury = configuration.isEnabled(featureFury)
            // The decision is stored under the feature key with an "initializer_" prefix, whether
            // it is true or false.
            putValue(createFury, "initializer_${featureFury.key}")
            if (createFury) {
                // ensureInitialized runs before each use case is built, because each one takes its
                // repository and event bus from FeatureFlagDi.
                FeatureFlag.ensureInitialized()
                val useCaseAll = GetAllFlagsUseCase(FeatureFlagDi.flagRepository(), FeatureFlagDi.eventBus())
                FeatureFlag.ensureInitialized()
                val useCaseFind = FindFlagUseCase(FeatureFlagDi.flagRepository(), FeatureFlagDi.eventBus())
                val furyChain = FuryFlagChain(useCaseAll = useCaseAll, useCaseFind = useCaseFind)
                val chainFury = configuration.isEnabled(Features.FuryFirstProvider)
                putFeature(Features.FuryFirstProvider, chainFury)
                // With FuryFirstProvider on, the chain runs Fury then Ignite, and Fury is
                // returned. With it off, the chain runs Ignite then Fury, and Ignite is returned
                // below.
                if (chainFury) {
                    furyChain.setNext(igniteChain)
                    // runCatching is inline, so this return leaves createNextProvider directly.
                    return furyChain
                } else igniteChain.setNext(furyChain)
            }
            igniteChain
        }.getOrElse {
            // Any exception while building the Fury link leaves the Ignite provider as the only
            // chain head.
            putValue("error when create chain", "initializer_fury_error")
            igniteChain
        }
    }

    companion object {
        const val REVISION = 0
    }
}
