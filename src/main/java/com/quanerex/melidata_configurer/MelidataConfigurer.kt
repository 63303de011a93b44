/*
 * Sets up the shared MeliDataTracker singleton when configure runs with an application context.
 * Listeners gathered through addEventListenable, plus a FlowEndTracker appended on each call, are
 * passed to an EventValidatorSharer that becomes the tracker's event sharer. The login, logout and
 * country-update bus subscriptions are registered at most once each, guarded by the tracker's own
 * subscriber fields. The heavier setup runs only while the tracker has no configurer: it stores
 * the context and a MelidataInfoProvider, wires the shared dependencies, builds REST services for
 * auth tokens and statistics, and starts device-info collection, track enrichment, dispatch
 * scheduling and experiments. Two feature-flag lookups end every call, whether or not setup ran.
 */
package com.quanerex.melidata_configurer

import android.content.Context
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.melidata.EventValidatorSharer
import com.quanerex.android.melidata.MeliDataExperiments
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.MelidataDependencies
import com.quanerex.android.melidata.MelidataSender
import com.quanerex.android.melidata.MelidataStatistics
import com.quanerex.android.melidata.MelidataTrackService
import com.quanerex.android.melidata.TrackCallback
import com.quanerex.android.melidata.TrackEnricher
import com.quanerex.android.melidata.TrackQueue2
import com.quanerex.android.melidata.authtoken.AuthTokenRetriever
import com.quanerex.android.melidata.authtoken.AuthTokenService
import com.quanerex.android.melidata.configuration.MelidataApplicationConfig
import com.quanerex.android.melidata.experiments.ExperimentsManager
import com.quanerex.android.melidata.featureflags.FeatureFlagMetrics
import com.quanerex.android.melidata.ffstatistics.FFStatisticsTrackSender
import com.quanerex.android.melidata.ffstatistics.FFStatisticsTrackService
import com.quanerex.android.melidata.statistics.StatisticsSender
import com.quanerex.android.melidata.storage.AuthTokenProvider
import com.quanerex.android.melidata.storage.MelidataStorageManager
import com.quanerex.android.melidata.utils.CountryUpdateListener
import com.quanerex.android.melidata.utils.CountryUpdateSubscriber
import com.quanerex.android.melidata.utils.LoginFinishListener
import com.quanerex.android.melidata.utils.LoginSubscriber
import com.quanerex.android.melidata.utils.LogoutFinishListener
import com.quanerex.android.melidata.utils.LogoutSubscriber
import com.quanerex.android.melidata.utils.MelidataLogger
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.adapter.bus.EventBusCallAdapterFactory
import java.util.concurrent.Executors

/**
 * Permite inicializar los componentes de melidata de forma diferida y en un momento controlado.
 */
internal open class MelidataConfigurer : Configurable {

    /**
     * Listeners collected by addEventListenable and by configure itself; read when the
     * EventValidatorSharer is built.
     */
    private val trackerInitializers: MutableList<TrackCallback> = ArrayList()

    /**
     * Adds a listener that receives every track the tracker shares; returns this configurer.
     */
    fun addEventListenable(listener: TrackCallback): MelidataConfigurer {
        trackerInitializers.add(listener)
        // Returning this lets several registrations be chained before configure is called.
        return this
    }

    /**
     * A null context ends the call with IllegalArgumentException at the requireNotNull check, so
     * the subscriptions and the started-tracker setup below never run.
     */
    override fun configure(context: Context?) {
        MeliDataTracker.INSTANCE.apply {

            // The flush lock's dispatch interval, in seconds, is set on every call, even when the
            // tracker was already started.
            flushLock.scheduleIntervalSeconds = 5

            // Assigned before the started check, so each configure call sets a new sender on the
            // tracker.
            dataStore = MelidataSender()
            // Added after any listeners registered through addEventListenable, on each call.
            trackerInitializers.add(FlowEndTracker())
            // Built from this configurer and the context; on first start it becomes both the
            // tracker's configurer and the dependencies' trackeable.
            val infoProvider = MelidataInfoProvider(this@MelidataConfigurer, context)
            if (trackerInitializers.isNotEmpty()) eventSharer = EventValidatorSharer(trackerInitializers)

            requireNotNull(context) { "'applicationContext' argument cannot be null" }

            // Subscribe once to the session and country events
            if (loginSubscriber == null) {
                // Each subscriber is stored on the tracker as it is registered, so the null check
                // stops a second registration on later calls.
                EventBus.register(
                    "login_finish",
                    LoginSubscriber(LoginFinishListener()).also { loginSubscriber = it }
                )
            }
            if (logoutSubscriber == null) {
                EventBus.register(
                    "auth_logout",
                    LogoutSubscriber(LogoutFinishListener()).also { logoutSubscriber = it }
                )
            }
            if (countryUpdatedSubscriber == null) {
                EventBus.register(
                    "country_updated",
                    CountryUpdateSubscriber(CountryUpdateListener()).also { countryUpdatedSubscriber = it }
                )
            }

            // A non-null configurer marks the tracker as started; later calls only log and
            // skip the whole setup.
            if (configurer != null) {
                MelidataLogger.instance.d("MeliDataTrackerCannot start because it has already been started")
            } else {
                // Must come first: context and the configurer reads below depend on
                // these two fields.
                this.context = context
                configurer = infoProvider

                // Shared dependencies receive the same context and info provider, plus a fresh
                // storage manager.
                MelidataDependencies.getInstance().apply {
                    this.applicationContext = context
                    this.meliDataTrackeable = infoProvider
                    this.storageManager = MelidataStorageManager()
                }

                AuthTokenProvider.getInstance().mApplicationContext = context

                if (dataStore == null) dataStore = MelidataSender()
                // The sender is initialised with the configurer assigned just above and a fixed
                // base URL.
                dataStore.initialize(configurer, "https://api.payments.example/")

                // An existing auth token retriever is kept; only its service is rebuilt, with a
                // header interceptor bound to the configurer.
                if (authTokenProvider == null) authTokenProvider = AuthTokenRetriever()
                authTokenProvider.apply {
                    mMelidataAuthTokenService = RestClient.createBuilder("https://api.payments.example/")
                        .addCallAdapterFactory(EventBusCallAdapterFactory.create())
                        .addInterceptor(AuthTokenRetriever.HeaderInterceptor(configurer))
                        .createService(AuthTokenService::class.java)
                }

                // As with the auth token retriever, an existing feature-flag statistics sender is
                // kept but always receives a newly built service.
                if (ffStatistics == null) ffStatistics = FFStatisticsTrackSender()
                ffStatistics.apply {
                    statisticsTrackService = RestClient.createBuilder("https://api.marketplace.example/")
                        .addCallAdapterFactory(EventBusCallAdapterFactory.create())
                        .addInterceptor(
                            FFStatisticsTrackSender.MelidataHeadersInterceptor(
                                configurer
                            )
                        )
                        .createService(FFStatisticsTrackService::class.java)
                }
                // An existing StatisticsSender keeps its current service; the gzip-intercepted
                // service is attached only when the sender is created here.
                if (statistics == null) {
                    statistics = StatisticsSender()
                    statistics.apply {
                        statisticsTrackService = RestClient.createBuilder("https://api.payments.example/")
                            .addCallAdapterFactory(EventBusCallAdapterFactory.create())
                            .addInterceptor(
                                StatisticsSender.GzipMelidataInterceptor(
                                    configurer
                                )
                            )
                            .createService(MelidataTrackService::class.java)
                    }
                }
                MelidataStatistics.getInstance().apply {
                    mApplicationContext = context
                    // Statistics are reset when storage holds no last-statistics timestamp, as on
                    // a first run.
                    if (MelidataStorageManager.getStatisticsLastStatisticsTimestamp(context) == null) resetStatistics()
                    // Sending is scheduled only when the new statistics sender flag is on.
                    if (newStatisticsSenderEnabled) scheduleSend()
                }

                // The device-info collector is handed to its own single-thread executor, so
                // configure does not wait for it to finish.
                deviceInfoProvider = TrackQueue2(context)
                Executors.newSingleThreadExecutor().submit(deviceInfoProvider)

                trackEnricher = TrackEnricher(context, configurer)
                // Stored identifiers are loaded right after the enricher is created and before
                // dispatch is scheduled.
                trackEnricher.storage.loadIdentifiers()

                flushLock.scheduleDispatch()

                // A manager is built on every first start, but one already held by
                // MeliDataExperiments is kept, and whichever is held gets refreshed.
                val manager = ExperimentsManager(context)
                MeliDataExperiments.Companion.getInstance().apply {
                    if (experimentsManager == null) experimentsManager = manager
                    experimentsManager?.refreshExperiments()
                }

                FeatureFlagMetrics.getInstance().restoreWithCoroutine()
                MelidataApplicationConfig().configure(context)
            }
        }

        // Adding feature flags checker
        FeatureFlagChecker.isFeatureEnabled("fury_ff_dummy", false)
        // Both lookups default to false and their results are discarded; they run on every call,
        // started or not.
        FeatureFlagChecker.isFeatureEnabled("fury_ff_user_dummy", false)
    }
}
