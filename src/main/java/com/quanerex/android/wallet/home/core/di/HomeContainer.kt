/*
 * Builds and caches the Home feature's object graph: each provide method returns its field if set,
 * otherwise constructs the object, stores it with also and returns it. Nested elvis chains build
 * dependencies inside out, so one call such as provideHomeRepository can create the remote, local
 * and retry subgraphs at once. Several fields are shared between chains, including gson,
 * mapperRegistry, portabilityService and clientModeService, so whichever chain runs first creates
 * the instance the others reuse. Platform access goes through baseContainer, which supplies the
 * application context, the preference namespace and subclass-specific factories.
 */
package com.quanerex.android.wallet.home.core.di

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.devices_sdk.devices.DeviceIdentifiers
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.onboarding.onboarding.domain.usecase.OnboardingFlowUseCase
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.wallet.home.api.ApiSectionRegistry
import com.quanerex.android.wallet.home.api.ApiStorageBase
import com.quanerex.android.wallet.home.api.view.ViewPreferences
import com.quanerex.android.wallet.home.async.api.SectionAsyncApi
import com.quanerex.android.wallet.home.async.domain.HomeAsyncUseCaseImpl
import com.quanerex.android.wallet.home.cachepolicy.datasource.local.CacheInvalidationSharedPrefsDataSource
import com.quanerex.android.wallet.home.cachepolicy.domain.usecase.CacheInvalidationFeatureFlagImpl
import com.quanerex.android.wallet.home.cachepolicy.domain.usecase.HomeCacheInvalidationUseCaseImpl
import com.quanerex.android.wallet.home.cachepolicy.repository.CachePolicyRepositoryImpl
import com.quanerex.android.wallet.home.callstatus.CallStatusProvider
import com.quanerex.android.wallet.home.clientmode.ClientMode
import com.quanerex.android.wallet.home.growth.PayersGrowthApi
import com.quanerex.android.wallet.home.growth.PayersGrowthInfoInteractor
import com.quanerex.android.wallet.home.growth.repository.PayersGrowthInfoRepositoryImpl
import com.quanerex.android.wallet.home.homecongrats.di.HomeCongratsDependencies
import com.quanerex.android.wallet.home.loading.LoadHomeUseCaseImpl
import com.quanerex.android.wallet.home.loading.LoadingListener
import com.quanerex.android.wallet.home.loading.LoadingState
import com.quanerex.android.wallet.home.loading.ManualRefreshUseCaseImpl
import com.quanerex.android.wallet.home.loading.RemoteHomeLoaderImpl
import com.quanerex.android.wallet.home.loading.SectionMapper
import com.quanerex.android.wallet.home.loading.local.LocalHomeDataSource
import com.quanerex.android.wallet.home.loading.local.storage.HomeLocalStorageRepository
import com.quanerex.android.wallet.home.loading.local.storage.SharedPrefsPersistence
import com.quanerex.android.wallet.home.loading.partial.PartialLoadingStoreImpl
import com.quanerex.android.wallet.home.loading.partial.rest.PartialHomeApi
import com.quanerex.android.wallet.home.loading.partial.rest.RestPartialHomeRepositoryImpl
import com.quanerex.android.wallet.home.loading.remote.RemoteHomeSource
import com.quanerex.android.wallet.home.loading.remote.rest.HomeApi
import com.quanerex.android.wallet.home.loading.remote.rest.RestHomeRepository
import com.quanerex.android.wallet.home.loading.retry.RetryHomeServiceImpl
import com.quanerex.android.wallet.home.loading.retry.RetryScheduler
import com.quanerex.android.wallet.home.networking.ConnectivityProvider
import com.quanerex.android.wallet.home.networking.ConnectivityReceiver
import com.quanerex.android.wallet.home.permissions.PermissionProvider
import com.quanerex.android.wallet.home.portability.PortabilityContextHolder
import com.quanerex.android.wallet.home.shortcuts.di.ShortcutsDiModule
import com.quanerex.android.wallet.home.tracking.TrackingDispatcher
import com.quanerex.android.wallet.home.tracking.events.TrackingEventMarker
import com.quanerex.android.wallet.home.tracking.events.TrackingEventMarkerImpl
import com.quanerex.android.wallet.home.ui.home.HomeViewModelFactory
import com.quanerex.android.wallet.home.walkthrough.ViewFinderHelper
import com.quanerex.android.wallet.home.walkthrough.usecase.WalkThroughUseCaseImpl

/**
 * Dependency container for Home.
 *
 * Creates each service on first use and caches it for later calls.
 *
 * @param context Context used to create the [BaseContainer].
 */
abstract class HomeContainer(context: Context) {

    /**
     * Created through the abstract createBaseContainer while this class is still initializing,
     * before any subclass property initializers run; most provide methods read the application
     * context, preference namespace or factories from it.
     */
    val baseContainer: BaseContainer = createBaseContainer(context)

    /**
     * These helpers are built eagerly with each container, unlike the nullable caches below.
     */
    val contextHelper = DependencyContainer()

    val networkHelper = BaseDependencies()

    val trackingHelper = DependencyHolder()

    val shortcutsContainer = ShortcutsDiModule()

    val homeCongratsContainer = HomeCongratsDependencies()

    /**
     * Each nullable field below caches one service: null means not built yet, and where a provide
     * method reads the field, a value assigned from outside is returned instead of a new one being
     * built.
     */
    var permissionConfig: PermissionProvider? = null

    /**
     * Shared by the remote and retry chains; whichever of them builds first creates the holder and
     * the other reuses it.
     */
    var portabilityService: PortabilityContextHolder? = null

    var clientModeService: ClientMode? = null

    var eventTracker: TrackingEventMarkerImpl? = null

    var walkthroughUseCase: WalkThroughUseCaseImpl? = null

    var viewFinderHelper: ViewFinderHelper? = null

    /**
     * Holds the same preferences file that homeViewPreferences wraps, both named from
     * sectionsStoreKey.
     */
    var sharedPreferences: SharedPreferences? = null

    var homeViewPreferences: PreferencesHolder? = null

    var loadingService: LoadingState? = null

    var homeViewModel: HomeViewModelFactory? = null

    var onboardingUseCase: OnboardingFlowUseCase? = null

    var cacheInvalidationUseCase: HomeCacheInvalidationUseCaseImpl? = null

    var cachePolicyRepository: CachePolicyRepositoryImpl? = null

    var cachePolicyLocalDataSource: CacheInvalidationSharedPrefsDataSource? = null

    var cacheInvalidationFeatureFlag: CacheInvalidationFeatureFlagImpl? = null

    var growthRepository: PayersGrowthInfoRepositoryImpl? = null

    var homeAsyncUseCase: HomeAsyncUseCaseImpl? = null

    var gson: Gson? = null

    var mapperRegistry: ApiSectionRegistry? = null

    var homeRepository: LoadHomeUseCaseImpl? = null

    var manualRefreshUseCase: ManualRefreshUseCaseImpl? = null

    var remoteHomeLoader: RemoteHomeLoaderImpl? = null

    var homeApi: HomeApi? = null

    /**
     * Persistence over the PREFS_HOME file, cached on its own so provideLocalHomeRepository can
     * reuse it when an outer layer is still null.
     */
    var homeDao: SharedPrefsPersistence? = null

    var sectionAsyncApi: SectionAsyncApi? = null

    var homeService: RestHomeRepository? = null

    var localStorageRepository: HomeLocalStorageRepository? = null

    var localHomeRepository: LocalHomeDataSource? = null

    var homeApiClient: ApiStorageBase? = null

    var networkingService: ConnectivityReceiver? = null

    var growthService: PayersGrowthApi? = null

    var growthUseCase: PayersGrowthInfoInteractor? = null

    var partialHomeRepository: RestPartialHomeRepositoryImpl? = null

    var partialHomeApi: PartialHomeApi? = null

    var mergePartialHomeService: PartialLoadingStoreImpl? = null

    var retryHomeRepository: RetryHomeServiceImpl? = null

    var trackingService: TrackingDispatcher? = null

    /** Factory method for concrete base container implementations. */
    abstract fun createBaseContainer(context: Context): BaseContainer

    /**
     * The system service lookup returns a nullable value, so a null result fails the cast and
     * throws instead of producing a receiver.
     */
    fun createNetworking(): ConnectivityReceiver =
        networkingService ?: ConnectivityReceiver(
            ConnectivityProvider(
                baseContainer.appContext,
                baseContainer.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            )
        ).also { networkingService = it }

    /**
     * Snake-case naming maps a field named sectionId to the JSON key section_id; dates use
     * year-month-day, a literal T, hours:minutes:seconds and a numeric zone offset such as +0000.
     */
    fun provideGson(): Gson =
        gson ?: GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .create().also { gson = it }

    fun provideTracking(): TrackingDispatcher =
        trackingService ?: TrackingDispatcher().also { trackingService = it }

    /**
     * Arguments are evaluated in order, so the remote chain builds first and creates the
     * portability holder, client mode and mapper registry that the local and retry chains then
     * reuse; the cached field has the concrete LoadHomeUseCaseImpl type while callers receive it
     * as LoadingListener.
     */
    fun provideHomeRepository(): LoadingListener =
        homeRepository ?: LoadHomeUseCaseImpl(
            provideRemoteHomeRepository(),
            provideLocalHomeRepository(),
            provideRetryHomeService()
        ).also { homeRepository = it }

    /**
     * Elvis short-circuits per layer: if localStorageRepository is cached, homeDao and the
     * preferences file are not touched, and if localHomeRepository is cached nothing below it is.
     * The persistence file is the namespace plus PREFS_HOME, so a namespace of x_ gives
     * x_PREFS_HOME; the outer layer comes from the subclass's createLocalHomeRepository.
     */
    fun provideLocalHomeRepository(): LocalHomeDataSource =
        localHomeRepository ?: baseContainer.createLocalHomeRepository(
            localStorageRepository ?: HomeLocalStorageRepository(
                homeDao ?: SharedPrefsPersistence(
                    baseContainer.appContext.getSharedPreferences(
                        baseContainer.buildPrefKey("PREFS_HOME"),
                        Context.MODE_PRIVATE
                    ),
                    provideGson()
                ).also { homeDao = it },
                provideMapperRegistry()
            ).also { localStorageRepository = it }
        ).also { localHomeRepository = it }

    fun provideClientMode(): ClientMode =
        clientModeService ?: baseContainer.createClientMode().also { clientModeService = it }

    /**
     * The location flag, NFC support result, device identifiers and image options are computed
     * once and passed as values, so the cached repository keeps what they were at first build;
     * later changes to hasLocationPermission from BaseContainer's observer do not reach it. The
     * image options string formats to webp=true,density=2.00 where the default locale uses a dot
     * separator.
     */
    fun provideRemoteHomeRepository(): RemoteHomeSource =
        homeService ?: RestHomeRepository(
            homeApi ?: RestClient.createBuilder("https://api.wallet.example/mobile/")
                .createService(HomeApi::class.java).also { homeApi = it },
            SectionMapper(provideMapperRegistry()),
            portabilityService ?: PortabilityContextHolder(baseContainer.appContext).also {
                portabilityService = it
            },
            provideClientMode(),
            baseContainer.hasLocationPermission,
            // A failing NFC support check counts as unsupported.
            try {
                NfcDeviceSupport.isHceSupported(baseContainer.appContext)
            } catch (e: Exception) {
                false
            },
            "webp=true,density=%.2f".format(2.0f),
            DeviceIdentifiers.deviceIdentifier(),
            MobileDeviceProfileSession.getFSUUID(
                baseContainer.appContext
            ),
            CallStatusProvider(baseContainer.appContext)
        ).also { homeService = it }

    /**
     * Builds the partial repository on its own service created from the same base URL as homeApi,
     * sharing the portability holder, client mode and mapper registry with the remote chain, and
     * pairs it with a cached PartialLoadingStoreImpl.
     */
    fun provideRetryHomeService(): RetryScheduler =
        retryHomeRepository ?: RetryHomeServiceImpl(
            partialHomeRepository ?: RestPartialHomeRepositoryImpl(
                partialHomeApi ?: RestClient.createBuilder("https://api.wallet.example/mobile/")
                    .createService(PartialHomeApi::class.java).also { partialHomeApi = it },
                portabilityService ?: PortabilityContextHolder(baseContainer.appContext).also {
                    portabilityService = it
                },
                provideClientMode(),
                provideMapperRegistry()
            ).also { partialHomeRepository = it },
            mergePartialHomeService ?: PartialLoadingStoreImpl().also { mergePartialHomeService = it },
        ).also { retryHomeRepository = it }

    /**
     * One registry instance serves SectionMapper, local storage and the partial repository.
     */
    fun provideMapperRegistry(): ApiSectionRegistry =
        mapperRegistry ?: ApiSectionRegistry().also { mapperRegistry = it }

    /**
     * Opens the file named by the namespace plus sectionsStoreKey, the same name
     * provideSharedPreferences uses, so both see the same stored data; sectionsStoreKey is
     * computed once when BaseContainer's companion initializes, so the user id in the name is the
     * one read at that moment.
     */
    fun provideHomeViewPreferences(): ViewPreferences =
        homeViewPreferences ?: PreferencesHolder(
            baseContainer.appContext.getSharedPreferences(
                baseContainer.buildPrefKey(BaseContainer.sectionsStoreKey),
                Context.MODE_PRIVATE
            )
        ).also { homeViewPreferences = it }

    fun provideSharedPreferences(): SharedPreferences =
        sharedPreferences ?: baseContainer.appContext.getSharedPreferences(
            baseContainer.buildPrefKey(BaseContainer.sectionsStoreKey),
            Context.MODE_PRIVATE
        ).also { sharedPreferences = it }

    /**
     * Like provideTracking, creates the marker with no arguments on the first call and reuses it
     * afterwards.
     */
    fun provideEventTracker(): TrackingEventMarker =
        eventTracker ?: TrackingEventMarkerImpl().also { eventTracker = it }
}
