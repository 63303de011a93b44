/*
 * Builds the object graph eagerly in three stages. TrackerModule registers two tracker singletons
 * around one shared DefaultTrackSink. DataModule takes the resolved Bacen sink, builds a
 * REST-backed repository and registers the unlogged-tracking use case. ViewModelModule takes that
 * resolved use case and registers the view model. Modules runs these stages in order when modules
 * is first initialized, handing concrete instances from one stage to the next.
 */
package com.quanerex.android.opb_redirect.di

import com.quanerex.android.crab_di_android.android.delegate.ViewModelDelegate
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.opb_redirect.data.bacen.BacenClient
import com.quanerex.android.opb_redirect.data.bacen.BacenTrackerRepositoryImpl
import com.quanerex.android.opb_redirect.data.client.RestClientHolder
import com.quanerex.android.opb_redirect.domain.usecase.bacen.BacenTrackUnloggedUseCase
import com.quanerex.android.opb_redirect.domain.usecase.bacen.BacenUseCase
import com.quanerex.android.opb_redirect.provider.configuration.ConfigurationDefaults
import com.quanerex.android.opb_redirect.redirect.server.OpenFinanceRedirectServerActivityViewModel
import com.quanerex.android.opb_redirect.track.DefaultTrackSink
import com.quanerex.android.opb_redirect.track.server.SecondaryServerTrackerImpl
import com.quanerex.android.opb_redirect.track.server.ServerTrackListener
import com.quanerex.android.opb_redirect.track.server.ServerTrackSink
import com.quanerex.android.opb_redirect.track.server.ServerTrackerImpl
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import retrofit2.converter.gson.GsonConverterFactory

internal object DependenciesInjector {

    val modules = Modules()

    class Modules {
        // This must stay above viewModelModule, because Kotlin runs property initializers top to
        // bottom and the next initializer reads trackerModule.
        val trackerModule: TrackerModule = TrackerModule()
        // The DataModule is built only to pull out its use case and is not kept. Both get() calls
        // run here, at construction, not when the view model is later requested.
        val viewModelModule: ViewModelModule =
            ViewModelModule(bacenTrackUnloggedUseCase = DataModule(bacenTracker = trackerModule.bacenTracker.get()).bacenTrackUnloggedUseCase.get())
    }

    class TrackerModule : DependencyModule() {

        /**
         * Both trackers registered below are constructed around this same DefaultTrackSink
         * instance.
         */
        private val trackSender = DefaultTrackSink()

        val serverViewTracker: DependencyDelegate<ServerTrackListener>

        val bacenTracker: DependencyDelegate<ServerTrackSink>

        init {
            // Each tracker is registered as a singleton and exposed through a delegate
            val serverViewTrackerContainer = dependencyModuleContainer
            // Both definitions go into the same container under the same name, so only the
            // registered class type tells their keys apart.
            serverViewTrackerContainer.addDefinition(
                "",
                ServerTrackListener::class.java,
                ServerViewTrackerDefinition("", { ServerTrackerImpl(trackSender) }, serverViewTrackerContainer)
            )
            // The key repeats the name and class given to addDefinition above. Keep the two in
            // step when changing either.
            serverViewTracker = DependencyDelegate(DependencyKey("", ServerTrackListener::class.java), this)

            val bacenTrackerContainer = dependencyModuleContainer
            bacenTrackerContainer.addDefinition(
                "",
                ServerTrackSink::class.java,
                BacenTrackerDefinition("", { SecondaryServerTrackerImpl(trackSender) }, bacenTrackerContainer)
            )
            bacenTracker = DependencyDelegate(DependencyKey("", ServerTrackSink::class.java), this)
        }
    }

    data class DataModule(
        private val bacenTracker: ServerTrackSink
    ) : DependencyModule() {

        private val bacenTrackerRepository: BacenUseCase

        val bacenTrackUnloggedUseCase: DependencyDelegate<BacenTrackUnloggedUseCase>

        init {
            // The REST client builder is created once and shared through RestClientHolder
            val restClientBuilder = RestClientHolder.builder ?: RestClient.Builder().apply {
                // Production Bacen API
                baseUrl("https://auth.example/api/")
                // Connect timeout is 10 seconds, read and write timeouts are 20. These settings
                // take effect only when no builder was stored yet; later DataModules reuse the
                // stored builder unchanged.
                connectTimeout(10L, TimeUnit.SECONDS)
                readTimeout(20L, TimeUnit.SECONDS)
                writeTimeout(20L, TimeUnit.SECONDS)
                addConverterFactory(GsonConverterFactory.create())
                RestClientHolder.builder = this
            }
            val bacenClient = restClientBuilder.create(BacenClient::class.java)

            // Built eagerly, once per DataModule, and captured by the use case lambda below.
            bacenTrackerRepository =
                BacenTrackerRepositoryImpl(bacenClient = bacenClient)

            val container = dependencyModuleContainer
            // The lambda closes over this module's repository and the sink passed to the
            // constructor. The use case therefore reports through whichever tracker this
            // DataModule received.
            container.addDefinition(
                "",
                BacenTrackUnloggedUseCase::class.java,
                BacenUseCaseDefinition("", { BacenTrackUnloggedUseCase(bacenTrackerRepository, bacenTracker) }, container)
            )
            bacenTrackUnloggedUseCase = DependencyDelegate(DependencyKey("", BacenTrackUnloggedUseCase::class.java), this)
        }
    }

    data class ViewModelModule(
        private val bacenTrackUnloggedUseCase: BacenTrackUnloggedUseCase
    ) : DependencyModule() {

        val serverSideViewModel: ViewModelDelegate<OpenFinanceRedirectServerActivityViewModel>

        init {
            val container = dependencyModuleContainer
            // The view model is registered via ServerSideViewModelDefinition, which uses Koin
            // factory rather than single. Every instance shares the one use case passed to this
            // module.
            container.addDefinition(
                "",
                OpenFinanceRedirectServerActivityViewModel::class.java,
                ServerSideViewModelDefinition(
                    "",
                    { OpenFinanceRedirectServerActivityViewModel(ConfigurationDefaults, bacenTrackUnloggedUseCase = bacenTrackUnloggedUseCase) },
                    container
                )
            )
            serverSideViewModel = ViewModelDelegate(DependencyKey("", OpenFinanceRedirectServerActivityViewModel::class.java), this)
        }
    }
}
