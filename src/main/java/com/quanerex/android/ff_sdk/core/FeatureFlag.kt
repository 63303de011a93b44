/*
 * Sets up the feature flag SDK once per process. init creates the singleton under a lock and calls
 * initialize, which fills FeatureFlagDi's shared preferences, REST cache and metadata repository.
 * It then reads stored boolean flags to decide which handlers to attach to the event bus: event
 * monitoring, usage monitoring, usage statistics reporting and saving of the last refresh time.
 * The flag reads come after the storage setup in initialize. subscribe works before init, while
 * ensureInitialized throws until init has finished.
 */
package com.quanerex.android.ff_sdk.core

import android.content.Context
import com.quanerex.android.ff_sdk.core.data.api.FlagApiService
import com.quanerex.android.ff_sdk.core.data.repository.FlagMetadataRepository
import com.quanerex.android.ff_sdk.core.di.FeatureFlagDi
import com.quanerex.android.ff_sdk.core.domain.event.base.FlagEvent
import com.quanerex.android.ff_sdk.core.domain.event.types.FlagValueEvent
import com.quanerex.android.ff_sdk.core.domain.event.types.UiEvent
import com.quanerex.android.ff_sdk.core.domain.monitoring.EventMonitoring
import com.quanerex.android.ff_sdk.core.domain.monitoring.UsageMonitoring
import com.quanerex.android.ff_sdk.core.domain.statistics.FlagUsageBuffer
import com.quanerex.android.ff_sdk.core.domain.statistics.FlagUsageStatisticsReporter
import com.quanerex.android.ff_sdk.core.domain.statistics.FlagUsageStatisticsSender
import com.quanerex.android.ff_sdk.core.domain.usecases.FlagBooleanUseCase
import com.quanerex.android.restclient.decorator.cache.RestClientCache
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Entry point that initializes the Feature Flags SDK.
 */
class FeatureFlag private constructor() {

    /**
     * Lets only one EventMonitoring.onEvent call run at a time when the bus delivers flag events
     * concurrently.
     */
    @JvmField
    val mutex = Mutex()

    companion object {
        // Read and written under lock, so init and ensureInitialized see the same value.
        @Volatile
        @JvmField
        var instance: FeatureFlag? = null
        @JvmField
        val lock = Any()

        // Each call attaches a fresh set of bus handlers, so init guards it to run only once.
        @JvmStatic
        fun initialize(
            flag: FeatureFlag,
            context: Context,
        ) {
            with(FeatureFlagDi) {
                sharedPreferences = context.getSharedPreferences(
                    "FF-SDK",
                    Context.MODE_PRIVATE,
                )

                restClientCache = RestClientCache.create(
                    context = context,
                    cacheName = "ff_sdk_restclient_cache",
                )

                metadataRepository = FlagMetadataRepository(
                    context = context,
                    config = config.repositoryConfig,
                )

                // A missing key reads as null and falls back to false.
                isFuryFfEmitterEnabled = FlagBooleanUseCase(
                    preferences = storage(),
                    eventBus = eventBus(),
                ).read(
                    key = "is_fury_ff_emitter_enabled",
                ) ?: false

                // Comparing with true maps both null and false to false.
                val isFuryFfAppMonitoringEnabled = FlagBooleanUseCase(
                    preferences = storage(),
                    eventBus = eventBus(),
                ).read(
                    key = "is_fury_ff_app_monitoring_enabled",
                ) == true

                // The EventMonitoring instance is created once and shared by every event this
                // handler receives.
                if (isFuryFfAppMonitoringEnabled) {
                    val eventMonitoring = EventMonitoring()
                    eventBus().subscribe(FlagEvent::class.java) { flagEvent ->
                        flag.mutex.withLock {
                            eventMonitoring.onEvent(
                                event = flagEvent,
                            )
                        }
                    }
                }

                // One use case serves both of the reads that follow.
                val flagBooleanUseCase = FlagBooleanUseCase(preferences = storage(), eventBus = eventBus())

                val isFlagUsageMetricsEnabled = flagBooleanUseCase
                    .read(key = "enable_ff_usage_metrics") == true

                if (isFlagUsageMetricsEnabled) {
                    val usageMonitoring = UsageMonitoring()
                    eventBus().subscribe(
                        FlagValueEvent::class.java,
                    ) { flagValueEvent ->
                        usageMonitoring.onEvent(
                            event = flagValueEvent,
                        )
                    }
                }

                val isFlagUsageStatisticsEnabled = flagBooleanUseCase
                    .read(key = "enable_flag_usage_statistics") == true

                // The buffer, sender and reporter are built only when this flag is on, so with it
                // off no usage statistics are buffered or sent.
                if (isFlagUsageStatisticsEnabled) {

                    val configuration = FlagUsageStatisticsConfig()
                    val statisticsBuffer = FlagUsageBuffer(
                        capacity = configuration.bufferCapacity(),
                    )
                    // The statistics sender uses a service created from the SDK's shared Retrofit
                    // client.
                    val statisticsApiService = apiClient()
                        .retrofit
                        .create(FlagApiService::class.java)
                    val statisticsSender = FlagUsageStatisticsSender(
                        apiService = statisticsApiService,
                    )
                    val statisticsReporter = FlagUsageStatisticsReporter(
                        buffer = statisticsBuffer,
                        sender = statisticsSender,
                        config = configuration,
                    )
                    statisticsReporter.register(eventBus())
                }

                // This setting comes from the DI config, not from stored flags.
                if (config.saveLastRefreshEnabled) {
                    metadataRepository.apply {
                        // Each Refresh event's timestamp is passed to saveLastRefresh on the
                        // metadata repository.
                        eventBus().subscribe(UiEvent.Refresh::class.java) { uiEvent ->
                            saveLastRefresh(
                                eventTimestamp = uiEvent.timestamp,
                            )
                        }
                    }
                }
            }
        }

        /**
         * Creates the SDK's instance and initializes it once; later calls return that instance.
         */
        @JvmStatic
        fun init(context: Context): FeatureFlag {
            synchronized(lock) {
                // The instance is stored only after initialize returns; if initialize throws,
                // instance stays null and a later init runs initialize again.
                return instance ?: FeatureFlag().also { flag ->
                    initialize(flag, context.applicationContext)
                    instance = flag
                }
            }
        }

        /**
         * Calls [handler] with every event of [eventClass] published on the SDK's event bus from
         * now on. Needs no initialization.
         */
        @JvmStatic
        fun <T : Any> subscribe(eventClass: Class<T>, handler: suspend (T) -> Unit): Job {
            // Goes straight to the DI event bus, so it does not depend on init.
            return FeatureFlagDi.eventBus().subscribe(eventClass, handler)
        }

        // Throws IllegalStateException until init has stored an instance; the check holds the same
        // lock init uses.
        fun ensureInitialized() {
            synchronized(lock) {
                if (instance == null) {
                    throw IllegalStateException(
                        "FeatureFlagFacade is not initialized. Make sure to call init(context) first.",
                    )
                }
            }
        }
    }
}
