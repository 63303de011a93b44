/*
 * Builds the set of collaborators a barcode scanner screen needs. Four values (the coordinate
 * translator, the post utility service, the remote data source and the dispatchers) are registered
 * as Koin singletons through init blocks. Each of these is read through a DependencyDelegate whose
 * key repeats the empty name and class used at registration. provideBarcodeScannerDependencies is
 * the entry point: it reads the screen and query params from the uri and sizes the camera viewport
 * from the display metrics. It also builds a repository from the shared remote data source plus an
 * optional local source chosen by site id. The Gson instances, the converter factory and the
 * service are not registered; they are built whenever their callers run.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.di

import android.content.res.Resources
import android.net.Uri
import android.util.DisplayMetrics
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.scanner.base.internal.util.TranslateCoordUtil
import com.quanerex.android.singleplayer.billpayments.barcode.dto.BarcodeScannerDependencies
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.CameraViewport
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.data.local.DefaultFallbackLocalStrategy
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.data.local.LocalDataSourceConfig
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.data.local.LocalJsonSiteStrategy
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.data.local.MlaFallbackLocalStrategy
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.data.remote.BarcodeScannerRemoteDataSource
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.repository.BarcodeScannerRepositoryImpl
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.service.BarcodeScannerService
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.tracking.BarcodeTracker
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerQueryParams
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.dto.BarcodeScannerScreen
import com.quanerex.android.singleplayer.billpayments.common.adapters.GsonConfig
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsDependencies
import com.quanerex.android.singleplayer.billpayments.common.networking.ServiceFactory
import com.quanerex.android.singleplayer.billpayments.common.utils.CoroutineDispatchers
import com.quanerex.android.singleplayer.billpayments.common.utils.RawJsonReader
import com.quanerex.android.singleplayer.billpayments.common.utils.parseSerializedData
import com.quanerex.android.singleplayer.billpayments.tracking.ElapsedTimer
import com.quanerex.android.singleplayer.billpayments.tracking.Tracker
import com.quanerex.android.singleplayer.billpayments.utility.PostUtilityService
import org.koin.core.qualifier.named
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

object BarcodeScannerModule : DependencyModule() {

    /**
     * Used as the viewport's areaHeight, while areaWidth takes the full screen width, so the scan
     * area spans the display's width.
     */
    private const val SCANNING_AREA_HEIGHT = 2

    // Each dependency is registered as a Koin singleton and exposed through a delegate that resolves it.
    private val translateCoordUtil: DependencyDelegate<TranslateCoordUtil>

    /**
     * Kotlin runs property declarations and init blocks in textual order, so each init block
     * assigns the delegate declared just above it when the object is first touched.
     */
    init {
        // The receiver lambda lets Koin's single block call it with the container's resolver; the
        // create functions below accept that resolver but do not use it.
        val definition: DependencyResolver.() -> TranslateCoordUtil = { createTranslateCoordUtil(this) }
        val container = dependencyModuleContainer
        // The DependencyKey below must repeat this same name and class, or the delegate will not
        // match this definition.
        container.addDefinition("", TranslateCoordUtil::class.java) {
            single(named("")) { definition(container.resolver) }
        }
        translateCoordUtil = DependencyDelegate(DependencyKey("", TranslateCoordUtil::class.java as Class<Any>), this)
    }

    private val postUtilityService: DependencyDelegate<PostUtilityService>

    init {
        val definition: DependencyResolver.() -> PostUtilityService = { resolvePostUtilityService(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", PostUtilityService::class.java) {
            single(named("")) { definition(container.resolver) }
        }
        postUtilityService = DependencyDelegate(DependencyKey("", PostUtilityService::class.java as Class<Any>), this)
    }

    private val barcodeScannerRemoteDataSource: DependencyDelegate<BarcodeScannerRemoteDataSource>

    init {
        val definition: DependencyResolver.() -> BarcodeScannerRemoteDataSource = { createBarcodeScannerRemoteDataSource(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", BarcodeScannerRemoteDataSource::class.java) {
            single(named("")) { definition(container.resolver) }
        }
        barcodeScannerRemoteDataSource = DependencyDelegate(
            DependencyKey("", BarcodeScannerRemoteDataSource::class.java as Class<Any>),
            this
        )
    }

    private val dispatchersProvider: DependencyDelegate<CoroutineDispatchers>

    init {
        val definition: DependencyResolver.() -> CoroutineDispatchers = { createDispatchersProvider(this) }
        val container = dependencyModuleContainer
        container.addDefinition("", CoroutineDispatchers::class.java) {
            single(named("")) { definition(container.resolver) }
        }
        dispatchersProvider = DependencyDelegate(DependencyKey("", CoroutineDispatchers::class.java as Class<Any>), this)
    }

    private fun createTranslateCoordUtil(resolver: DependencyResolver): TranslateCoordUtil =
        TranslateCoordUtil()

    /**
     * Delegates creation to the shared BillPaymentsDependencies instance; because the definition
     * is single, this runs at most once per container.
     */
    private fun resolvePostUtilityService(resolver: DependencyResolver): PostUtilityService =
        BillPaymentsDependencies.instance.createPostUtilityService()

    /**
     * The service is built inside this singleton definition, so the one remote data source keeps a
     * single BarcodeScannerService.
     */
    private fun createBarcodeScannerRemoteDataSource(resolver: DependencyResolver): BarcodeScannerRemoteDataSource =
        BarcodeScannerRemoteDataSource(
            barcodeScannerService = provideBarcodeScannerService(),
        )

    /**
     * The CoroutineDispatchers object itself is the registered value.
     */
    private fun createDispatchersProvider(resolver: DependencyResolver): CoroutineDispatchers =
        CoroutineDispatchers

    /**
     * For a 1080x2340 display this yields width 1080, height 2340, areaWidth 1080 and areaHeight
     * 2.
     */
    private fun provideCameraViewport(displayMetrics: DisplayMetrics): CameraViewport {
        val metrics = displayMetrics
        return CameraViewport(
            width = metrics.widthPixels,
            height = metrics.heightPixels,
            areaWidth = metrics.widthPixels,
            areaHeight = SCANNING_AREA_HEIGHT
        )
    }

    /**
     * A null uri is accepted because both uri extensions take a nullable receiver; if no screen
     * parses, subflow and screen are both null. A new repository and BarcodeTracker are made on
     * every call, while the service, dispatchers and translator come from the singletons.
     */
    fun provideBarcodeScannerDependencies(
        tracker: Tracker,
        viewTimeMeasure: ElapsedTimer,
        metrics: DisplayMetrics,
        uri: Uri?,
        resources: Resources
    ): BarcodeScannerDependencies {
        // Parsed once and reused for both subflow and screen, so the two always agree.
        val screen = uri.getBarcodeScannerScreen()
        return BarcodeScannerDependencies(
            postUtilityService = postUtilityService.getValue(),
            tracker = BarcodeTracker(tracker = tracker),
            repository = provideBarcodeScannerRepository(resources),
            dispatcher = dispatchersProvider.getValue(),
            viewMeasureTime = viewTimeMeasure,
            subflow = screen?.subflow,
            cameraViewport = provideCameraViewport(metrics),
            translateCoordUtil = translateCoordUtil.getValue(),
            queryParams = uri.getBarcodeScannerQueryParams(),
            screen = screen,
            enableNewTracks = true
        )
    }

    /**
     * Maps Kotlin names to snake_case JSON keys, for example siteId to site_id, and serves only
     * the local data source.
     */
    private fun provideGson(): Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    /**
     * Network parsing goes through the shared GsonConfig.gsonDeserializer rather than the Gson
     * from provideGson.
     */
    private fun provideConverterFactory(): Converter.Factory =
        GsonConverterFactory.create(
            GsonConfig.gsonDeserializer
        )

    private fun provideBarcodeScannerService(): BarcodeScannerService =
        ServiceFactory.createService(
            BarcodeScannerService::class.java,
            provideConverterFactory()
        )

    /**
     * "MLA" gets its own fallback strategy and "MLM" gets none. Any other value, including a null
     * site id, falls back to the default strategy.
     */
    private fun provideSiteStrategy(siteId: String?, resources: Resources): LocalJsonSiteStrategy? =
        when (siteId) {
            "MLA" -> MlaFallbackLocalStrategy(resources, RawJsonReader)
            "MLM" -> null
            else -> DefaultFallbackLocalStrategy(resources, RawJsonReader)
        }

    /**
     * The site id is read on each call; when the strategy is null, the config is null too and the
     * repository gets no local source.
     */
    private fun provideBarcodeScannerLocalDataSource(resources: Resources): LocalDataSourceConfig? =
        provideSiteStrategy(AuthenticationInstance.siteId, resources)?.let {
            LocalDataSourceConfig(
                gson = provideGson(),
                localJsonSiteStrategy = it
            )
        }

    /**
     * Only the remote data source is shared; the local config and Gson are rebuilt on every call.
     */
    private fun provideBarcodeScannerRepository(resources: Resources): BarcodeScannerRepositoryImpl =
        BarcodeScannerRepositoryImpl(
            remoteDataSource = barcodeScannerRemoteDataSource.getValue(),
            localDataSource = provideBarcodeScannerLocalDataSource(resources)
        )

    /**
     * The nullable receiver is passed straight through, so parseSerializedData decides what a null
     * uri yields.
     */
    private fun Uri?.getBarcodeScannerScreen(): BarcodeScannerScreen? =
        this.parseSerializedData(BarcodeScannerScreen::class.java)

    /**
     * The possibly null uri is handed to fromUri as is.
     */
    private fun Uri?.getBarcodeScannerQueryParams() =
        BarcodeScannerQueryParams.fromUri(this)
}
