/*
 * Acts as a no-argument function that returns a value picked by the variant number given at
 * construction. Most branches build a new object on every call, while a few return an object
 * already held elsewhere (variant 1 returns ConfigureDi.dogfoodStatusProvider, variant 25 returns
 * the result of ErrorHandlerProvider.createTracker). Variants 8–12 and 15–18 return Unit. Variant
 * 0 assembles the SamplingSynchronizer that DogfoodingSessionListener uses as its dependencies.
 */
package com.quanerex.android.dogfooding.configure.configurer.configuration

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.dogfooding.configure.core.di.ConfigureDi
import com.quanerex.android.dogfooding.configure.core.di.DependencyContainer
import com.quanerex.android.dogfooding.configure.core.utils.DomainHolder
import com.quanerex.android.dogfooding.configure.domain.DogfoodingManager
import com.quanerex.android.dogfooding.configure.infrastructure.metrics.MetricsReporterImpl
import com.quanerex.android.dogfooding.configure.infrastructure.services.api.UserValidationApi
import com.quanerex.android.dogfooding.configure.presentation.error.ErrorPresenter2
import com.quanerex.android.errorhandler.v2.core.dynamicdataconfig.data.repositories.DynamicDataRepository
import com.quanerex.android.errorhandler.v2.core.model.DeeplinkActionSanitizer
import com.quanerex.android.errorhandler.v2.core.model.ErrorModelConstants
import com.quanerex.android.errorhandler.v2.core.model.RemoteResourceLoader
import com.quanerex.android.errorhandler.v2.di.ErrorHandlerProvider
import com.quanerex.android.errorhandler.v2.tracks.data.repositories.ApplicationContextRepository
import com.quanerex.android.errorhandler.v2.tracks.sources.MelidataTrackingSource
import com.quanerex.android.errorhandler.v2.tracks.sources.TrackSource
import com.quanerex.android.errorhandler.v2.tracks.sources.TrackingApi
import com.quanerex.android.errorhandler.v2.utils.metrics.melidata.MelidataMetrics
import com.quanerex.android.errorhandler.v2.utils.metrics.melidata.TraceModelFactory
import com.quanerex.android.escmanager.di.EscManagerDependencies
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.animation.service.AnimationService
import com.quanerex.android.everest_canvas.core.base.ImageLoader
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.converter.RestClientConverters
import okhttp3.logging.HttpLoggingInterceptor

// Each variant builds a different provided value.
class ServiceFactory(val variant: Int) : () -> Any? {

    /**
     * Any variant outside 0–28, negative ones included, falls through to the ImageLoader default.
     */
    override operator fun invoke(): Any? = when (variant) {
        0 -> {
            // A fresh UserValidationApi is created on every call to variant 0.
            val api = DependencyContainer.configuration
                .createService(UserValidationApi::class.java)

            // This single storage reference is given to both the manager and the synchronizer, so
            // removing keys through one affects what the other reads.
            val storage    = ConfigureDi.localStorage
            val useCase    = DogfoodingManager(storage, api)
            // refresh later casts this to DogfoodingSampler, so the held domain must have that
            // type.
            val sampler    = DomainHolder.domain
            val config     = ConfigureDi.dogfoodStatusProvider

            // samplingProvider gets the DogfoodingManager, and DogfoodingSessionListener casts it
            // back to DogfoodingManager to call fetchStatus.
            SamplingSynchronizer(
                dogfoodingProvider = config,
                storageDogfood     = storage,
                samplingProvider   = useCase,
                samplingManager    = sampler,
            )
        }
        1 -> ConfigureDi.dogfoodStatusProvider
        // This returns the builder itself rather than a built service.
        2 -> RestClient.newBuilder("https://api.marketplace.example/")
        // Variants 3 and 5 each build a separate new MetricsReporterImpl.
        3 -> MetricsReporterImpl()
        4 -> ErrorPresenter2()
        5 -> MetricsReporterImpl()
        6 -> DeeplinkActionSanitizer()
        // Variants 7 and 14 each build their own repository around AppMonitoring.
        7 -> ApplicationContextRepository(AppMonitoring)
        // Variants 8–12 and 15–18 yield Unit, not a service.
        8 -> Unit
        9 -> Unit
        10 -> Unit
        11 -> Unit
        12 -> Unit
        13 -> ErrorModelConstants()
        14 -> ApplicationContextRepository(AppMonitoring)
        15 -> Unit
        16 -> Unit
        17 -> Unit
        18 -> Unit
        19 -> DynamicDataRepository()
        20 -> RemoteResourceLoader()
        21 -> {
            // This base URL carries an extra path segment that variant 2 lacks.
            val builder = RestClient.newBuilder("https://api.marketplace.example/errorux/")
            builder.addConverterFactory(RestClientConverters.defaultFactory())
            val interceptor = HttpLoggingInterceptor()
            // With level NONE the interceptor is attached but logs nothing.
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            builder.addInterceptor(interceptor)
            // The service is created last so that the converter and the interceptor added above
            // are included in it.
            builder.createService(TrackingApi::class.java)
        }
        22 -> {
            // The tracking API and metrics come from ErrorHandlerProvider rather than being built
            // here.
            val api = ErrorHandlerProvider.trackingApi
            val metrics = ErrorHandlerProvider.melidataMetrics
            MelidataTrackingSource(api, metrics)
        }
        // Each call wraps a new repository, separate from the ones built by variants 7 and 14.
        23 -> TrackSource(ApplicationContextRepository(AppMonitoring))
        24 -> MelidataMetrics(TraceModelFactory())
        25 -> ErrorHandlerProvider.createTracker()
        26 -> EscManagerDependencies()
        27 -> CanvasAnimationView.createDefault()
        28 -> AnimationService.createDefault()
        else -> ImageLoader.Builder.createDefault()
    }
}
