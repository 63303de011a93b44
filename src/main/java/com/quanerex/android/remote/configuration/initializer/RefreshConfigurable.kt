package com.quanerex.android.remote.configuration.initializer

import android.app.Application
import android.content.Context
import com.quanerex.android.ff_sdk.core.FeatureFlag
import com.quanerex.android.ff_sdk.core.application.FeatureFlagUpdater
import com.quanerex.android.ff_sdk.core.data.api.FlagApiService
import com.quanerex.android.ff_sdk.core.data.network.FeatureFlagNetworkDataSource
import com.quanerex.android.ff_sdk.core.data.repository.FeatureFlagRepository
import com.quanerex.android.ff_sdk.core.di.FeatureFlagDi
import com.quanerex.android.ff_sdk.core.domain.usecases.FetchFlagsUseCase
import com.quanerex.android.ff_sdk.core.domain.usecases.FlagCacheUseCase
import com.quanerex.android.remote.configuration.initializer.comparator.MercadoPagoFlagComparator
import com.quanerex.android.remote.configuration.initializer.configuration.Features
import com.quanerex.android.remote.configuration.initializer.lifecycle.ForegroundLifecycleCallbacks
import com.quanerex.android.remote.configuration.initializer.lifecycle.UnifiedFlagUpdateLifecycle
import com.quanerex.android.remote.configuration.initializer.providers.fury.FuryFlagProvider
import com.quanerex.android.remote.configuration.initializer.refresh.RefreshScheduler
import com.quanerex.android.remote.configuration.initializer.tools.DelegatingLogger
import com.quanerex.android.remote.configuration.initializer.tools.LoggingNotifier
import com.quanerex.android.remote.configuration.keepnite.internal.coroutine.NamedCoroutineScope

/**
 * Implementation of the [UnifiedUpdateConfigurator] which sets up the flag providers to refresh and
 * the strategies to update them
 */
internal class RefreshConfigurable : UnifiedUpdateConfigurator() {

    /**
     * Created only on first use, so no comparator exists unless flag comparison is enabled; it
     * compares the Ignite and Fury flags on every refresh.
     */
    private val comparatorLazy =
        lazy {
            MercadoPagoFlagComparator()
        }

    override fun configure(context: Context) {
        val updateScheduler =
            RefreshScheduler(
                DelegatingLogger(),
                LoggingNotifier(),
                NamedCoroutineScope.create("RemoteConfigurationRefresh", logger = DelegatingLogger()),
            )

        // 1. Set up a flag provider
        val key = Features.FuryNewProvider.key
        val isFlagActive = configuration.isEnabled(Features.FuryNewProvider)
        // Stored before the check, so the flag state is recorded whether or not the provider gets
        // built.
        putValue(isFlagActive, "refresh_$key")
        if (isFlagActive) {
            // Build the Fury provider from the feature flag SDK components
            FeatureFlag.ensureInitialized()
            val injector = FeatureFlagDi
            val localRepository = injector.flagRepository()
            // The SDK's client already caches its responses (FeatureFlagDi.restClientCache).
            val apiService = injector.apiClient().retrofit.create(FlagApiService::class.java)
            val networkDataSource = FeatureFlagNetworkDataSource(apiService)
            val repository =
                FeatureFlagRepository(
                    localRepository,
                    networkDataSource,
                    injector.eventBus(),
                    injector.metadataRepository,
                )
            val fetchFlagsUseCase = FetchFlagsUseCase(repository, injector.eventBus())
            // The same HTTP cache the client reads, so clearing it makes the next fetch reach the
            // service.
            val cache = injector.restClientCache.cache
            val flagCacheUseCase = FlagCacheUseCase(cache, injector.eventBus())
            val flagUpdater = FeatureFlagUpdater(fetchFlagsUseCase, flagCacheUseCase)
            val rawProvider = FuryFlagProvider(flagUpdater)
            // This is the only provider this method adds, so with the flag off the check below
            // ends setup.
            updateScheduler.providers.add(rawProvider)
        }

        // No providers means nothing to update, so skip the rest of the setup
        if (updateScheduler.providers.isEmpty()) {
            // Returning here skips the lifecycle hooks, the initial refresh and the flag
            // comparison.
            return
        }

        // 2. Setup lifecycle callback to check for flag updates
        if (context is Application) {
            //measure the time it takes this to execute
            val start = System.currentTimeMillis()
            val screenScopedSetup = configuration.isEnabled(Features.ScreenStartedRefresh)
            putFeature(Features.ScreenStartedRefresh, screenScopedSetup)

            val lifecycleCallbacks =
                UnifiedFlagUpdateLifecycle(
                    enableScreenScoped = screenScopedSetup,
                    scheduler = { updateScheduler },
                )
            // Only an Application can register activity callbacks, so other contexts get no
            // lifecycle-driven refresh.
            context.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            // Elapsed wall-clock milliseconds for reading the flag and registering callbacks;
            // start 1000 and end 1012 store 12.
            putValue(System.currentTimeMillis() - start, "hook_attach_duration")
        }

        // 3. Do an initial load if required
        val initialLoad = configuration.isEnabled(Features.ForceRefresh)
        putFeature(Features.ForceRefresh, initialLoad)
        if (initialLoad) {
            // Runs after the callbacks are registered, refreshing at startup instead of waiting
            // for a lifecycle event.
            updateScheduler.refresh(true)
        }

        // 4. Compare flag sources when enabled
        if (context is Application) {
            // Read only for an Application context, so nothing is recorded for this feature
            // otherwise.
            val enableSwitch = configuration.isEnabled(Features.FlagCompare)
            putFeature(Features.FlagCompare, enableSwitch)
            if (enableSwitch) {
                registerFlagComparison(context)
            }
        }
    }

    /**
     * Starts the flag comparator when the app comes to the foreground and stops it when it leaves
     */
    private fun registerFlagComparison(application: Application) {
        // The first call creates the comparator; later foreground events reuse the same instance.
        val comparator = comparatorLazy.value
        val lifecycleCallback =
            ForegroundLifecycleCallbacks(
                onForegroundStart = {
                    comparator.start()
                },
                onForegroundFinish = {
                    with(comparator) {
                        // Copied to a local so the null check, active check and cancel all act on
                        // the same job.
                        val localJob = job
                        if (localJob != null && localJob.isActive) {
                            localJob.cancel()
                        }
                    }
                },
            )

        application.registerActivityLifecycleCallbacks(lifecycleCallback)
    }
}
