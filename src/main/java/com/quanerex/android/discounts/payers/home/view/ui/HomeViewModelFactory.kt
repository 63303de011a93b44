/*
 * Builds objects for the home screen on demand, as a no-argument function whose caseIndex picks
 * what to build from target. Index 0 creates a LocationPermissionManager with the permissions
 * tracker of the activity's view model. Index 1 wires the whole HomeViewModel dependency graph
 * from the intent, the shared CommonsContainer and REST clients. Any other index hands target to
 * HomeViewModel.initLazyProperty. Several dependencies are created once and stored on shared
 * containers so later calls reuse them, while the rest are built fresh on every call.
 */
package com.quanerex.android.discounts.payers.home.view.ui

import com.quanerex.android.credits.ui_components.components.composite.modifiers.ModifierFunctionDispatcher
import com.quanerex.android.discounts.payers.addresses.domain.mapper.AddressMapper
import com.quanerex.android.discounts.payers.addresses.domain.mapper.GeolocationMapper
import com.quanerex.android.discounts.payers.addresses.tracking.AddressConfirmTracking
import com.quanerex.android.discounts.payers.addresses.tracking.AddressSelectionTracking
import com.quanerex.android.discounts.payers.commons.RestClientFactory
import com.quanerex.android.discounts.payers.commons.view.ui.ProximityModalListener
import com.quanerex.android.discounts.payers.core.di.CommonsContainer
import com.quanerex.android.discounts.payers.core.di.DependencyProvider
import com.quanerex.android.discounts.payers.core.intent_data.DynamicParamsExtractor
import com.quanerex.android.discounts.payers.home.di.HomeContainer
import com.quanerex.android.discounts.payers.home.di.HomeModule
import com.quanerex.android.discounts.payers.home.domain.mapper.HomeMapper
import com.quanerex.android.discounts.payers.home.domain.mapper.HomeResponseMapper
import com.quanerex.android.discounts.payers.home.domain.mapper.HomeSectionMapper
import com.quanerex.android.discounts.payers.home.domain.mapper.address.HomeAddressMapper
import com.quanerex.android.discounts.payers.home.domain.mapper.autorefreshconfigurer.AutoRefreshConfigurerMapper
import com.quanerex.android.discounts.payers.home.domain.mapper.modal.ModalMapper
import com.quanerex.android.discounts.payers.home.domain.mapper.userRedirect.UserRedirectMapper
import com.quanerex.android.discounts.payers.home.interactor.HomeCardInteractor
import com.quanerex.android.discounts.payers.home.interactor.HomeDataSource
import com.quanerex.android.discounts.payers.home.interactor.HomeInteractor
import com.quanerex.android.discounts.payers.home.interactor.SkeletonInteractor
import com.quanerex.android.discounts.payers.home.interactor.service.HomeFilterService
import com.quanerex.android.discounts.payers.home.interactor.service.HomeService
import com.quanerex.android.discounts.payers.home.interactor.service.HomeV2Service
import com.quanerex.android.discounts.payers.home.skeleton.SkeletonHelper
import com.quanerex.android.discounts.payers.home.skeleton.SkeletonPresenter
import com.quanerex.android.discounts.payers.home.tracking.FabTracker
import com.quanerex.android.discounts.payers.home.tracking.HomeModalTracker
import com.quanerex.android.discounts.payers.home.tracking.LocationPermissionsTracker
import com.quanerex.android.discounts.payers.home.tracking.TrackingMapper
import com.quanerex.android.discounts.payers.home.tracking.identifier.TrackingIdentifier
import com.quanerex.android.discounts.payers.home.tracking.print.PrintTracker
import com.quanerex.android.discounts.payers.home.tracking.print.PrintTrackingCache
import com.quanerex.android.discounts.payers.landing.domain.mapper.LandingMapper
import com.quanerex.android.discounts.payers.location.di.LocationDiModule
import com.quanerex.android.discounts.payers.location.manager.LocationPermissionManager

/**
 * Base address shared by all three REST clients created below: HomeV2Service, HomeFilterService
 * and HomeService.
 */
private const val BASE_URL = "https://api.shop.example/pm-buyer-bff/v1/"

/**
 * target must be a HomeActivity for indexes 0 and 1 and a HomeViewModel otherwise; a mismatched
 * pair fails with a ClassCastException at the cast.
 */
class HomeViewModelFactory(
    @JvmField val target: ProximityModalListener,
    @JvmField val caseIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val activity = target as HomeActivity
                // The view model's own permissionsTracker reference is passed into the manager
                // rather than a new tracker being built.
                val permissionsTracker = (activity.getViewModel() as HomeViewModel).permissionsTracker
                LocationPermissionManager(activity, permissionsTracker)
            }
            1 -> {
                val activity = target as HomeActivity
                // The URI fragment of the launching intent is stored on the activity as a side
                // effect and later passed into the view model; it stays null when the intent
                // carries no data.
                val data = activity.intent.data
                val fragment = if (data != null) data.fragment else null
                activity.fragment = fragment
                val intent = activity.intent
                val intentData = if (intent != null) intent.data else null
                // The extractor exists only when the intent has data; every later use of it is
                // null-guarded, falling back to an empty map or a null product type.
                val paramsExtractor = if (intentData != null) DynamicParamsExtractor(intentData) else null
                if (paramsExtractor != null) {
                    paramsExtractor.getDynamicParams(ModifierFunctionDispatcher(28))["product_type"] as String?
                }
                val dispatcherProvider =
                    (DependencyProvider.provideCommonsContainer() as CommonsContainer).provideDispatcherProvider()
                // Two of the three REST clients; both are built against BASE_URL and handed to
                // HomeInteractor below.
                val homeV2Service =
                    RestClientFactory.create(activity, HomeV2Service::class.java, BASE_URL) as HomeV2Service
                val homeFilterService =
                    RestClientFactory.create(activity, HomeFilterService::class.java, BASE_URL) as HomeFilterService
                val gson = (DependencyProvider.provideCommonsContainer() as CommonsContainer).provideGson()
                val responseMapper = HomeResponseMapper(gson)
                val homeAddressMapper = HomeAddressMapper()
                val userRedirectMapper = UserRedirectMapper()
                val landingContainer = DependencyProvider.provideCommonsContainer() as CommonsContainer
                // Caches one LandingMapper on the shared container so every view model built here
                // reuses it; the same check-then-store pattern repeats below for other shared
                // objects.
                if (landingContainer.landingMapper == null) {
                    val landingGson = landingContainer.provideGson()
                    landingContainer.landingMapper = LandingMapper(landingGson)
                }
                val landingMapper = landingContainer.landingMapper
                val autoRefreshConfigurerMapper = AutoRefreshConfigurerMapper()
                val modalMapper = ModalMapper()
                // HomeMapper combines six mappers; only the landing mapper is shared, and the
                // others are new on each call.
                val homeMapper = HomeMapper(
                    responseMapper,
                    homeAddressMapper,
                    userRedirectMapper,
                    landingMapper,
                    autoRefreshConfigurerMapper,
                    modalMapper
                )
                val addressMapper = AddressMapper()
                val geolocationMapper = GeolocationMapper()
                val homeCardInteractor = HomeCardInteractor()
                val addressInteractor =
                    (DependencyProvider.provideCommonsContainer() as CommonsContainer).provideAddressesInteractor()
                val component = DependencyProvider.provideCommonsContainer()
                // The location interactor for HomeInteractor comes from a LocationDiModule built
                // over the commons container, not from the provider's location module used at the
                // end.
                val locationInteractor = LocationDiModule(component).provideInteractor(activity)
                val homeInteractor = HomeInteractor(
                    dispatcherProvider,
                    homeV2Service,
                    homeFilterService,
                    homeMapper,
                    addressMapper,
                    geolocationMapper,
                    homeCardInteractor,
                    addressInteractor,
                    locationInteractor
                )
                val viewModelDispatcherProvider =
                    (DependencyProvider.provideCommonsContainer() as CommonsContainer).provideDispatcherProvider()
                // The view model's tracker and the one wrapped by PrintTracker come from separate
                // createTracker calls.
                val homeTracker = HomeModule.createTracker(activity)
                val sessionTracker =
                    (DependencyProvider.provideCommonsContainer() as CommonsContainer).provideSessionProvider(activity)
                val printHomeTracker = HomeModule.createTracker(activity)
                val printContainer = DependencyProvider.provideCommonsContainer() as CommonsContainer
                // The first time this branch runs, one PrintTrackingCache with an empty set and
                // map is stored on the container; afterwards every PrintTracker built here shares
                // that same cache object.
                if (printContainer.printTrackeableProvider == null) {
                    // TrackingMapper is only checked while the cache is missing; once a cache
                    // exists, this inner step is skipped entirely.
                    if (printContainer.trackingMapper == null) {
                        printContainer.trackingMapper = TrackingMapper()
                    }
                    val trackingMapper = printContainer.trackingMapper
                    val set = HashSet<String>()
                    val map = HashMap<String, Map<String, Map<String, Any>>>()
                    printContainer.printTrackeableProvider = PrintTrackingCache(trackingMapper, set, map)
                }
                val printTrackingCache = printContainer.printTrackeableProvider
                val printTracker = PrintTracker(printHomeTracker, printTrackingCache)
                val barContainer = DependencyProvider.provideCommonsContainer() as CommonsContainer
                // AddressSelectionTracking is cached like the landing mapper, so its tracker comes
                // from whichever activity first reached this branch.
                if (barContainer.addressesBarTracker == null) {
                    val barTracker = barContainer.provideTracker(activity)
                    barContainer.addressesBarTracker = AddressSelectionTracking(barTracker)
                }
                val addressSelectionTracker = barContainer.addressesBarTracker
                // Unlike the address-selection tracker, the confirm, modal and fab trackers are
                // rebuilt on every call, each from its own provideTracker call.
                val menuContainer = DependencyProvider.provideCommonsContainer() as CommonsContainer
                val menuTracker = menuContainer.provideTracker(activity)
                val addressConfirmTracker = AddressConfirmTracking(menuTracker)
                val modalContainer = DependencyProvider.provideCommonsContainer() as CommonsContainer
                val modalTracker = modalContainer.provideTracker(activity)
                val homeModalTracker = HomeModalTracker(modalTracker)
                val fabContainer = DependencyProvider.provideCommonsContainer() as CommonsContainer
                val fabEventTracker = fabContainer.provideTracker(activity)
                val fabTracker = FabTracker(fabEventTracker)
                val permissionsContainer = DependencyProvider.provideCommonsContainer() as CommonsContainer
                // The permissions tracker is cached and built from the application context rather
                // than from the activity, unlike the other trackers here.
                if (permissionsContainer.locationPermissionsTracker == null) {
                    val permissionsEventTracker = permissionsContainer.provideTracker(activity.applicationContext)
                    permissionsContainer.locationPermissionsTracker = LocationPermissionsTracker(permissionsEventTracker)
                }
                val permissionsTracker = permissionsContainer.locationPermissionsTracker
                val trackingIdentifier = TrackingIdentifier()
                val skeletonHelper = SkeletonHelper()
                val skeletonInteractor = SkeletonInteractor(skeletonHelper)
                // This addresses interactor is taken from the location DI module's component, not
                // directly from provideCommonsContainer as addressInteractor is above; the cast
                // requires that component to be a CommonsContainer.
                val addressesInteractor =
                    (DependencyProvider.provideLocationDiModule().component as CommonsContainer).provideAddressesInteractor()
                val dataSourceDispatcherProvider =
                    (DependencyProvider.provideCommonsContainer() as CommonsContainer).provideDispatcherProvider()
                // Third REST client; HomeDataSource pairs it with a HomeSectionMapper that has its
                // own HomeResponseMapper and AutoRefreshConfigurerMapper, separate from those
                // inside HomeMapper.
                val homeService = RestClientFactory.create(activity, HomeService::class.java, BASE_URL) as HomeService
                val sectionGson = (DependencyProvider.provideCommonsContainer() as CommonsContainer).provideGson()
                val sectionResponseMapper = HomeResponseMapper(sectionGson)
                val sectionAutoRefreshConfigurerMapper = AutoRefreshConfigurerMapper()
                val sectionMapper = HomeSectionMapper(sectionResponseMapper, sectionAutoRefreshConfigurerMapper)
                val homeDataSource = HomeDataSource(dataSourceDispatcherProvider, homeService, sectionMapper)
                // HomeContainer is created once on DependencyProvider and then holds a single
                // SkeletonPresenter that every view model built by this branch reuses.
                if (DependencyProvider.homeContainer == null) {
                    val homeComponent = DependencyProvider.provideCommonsContainer()
                    DependencyProvider.homeContainer = HomeContainer(homeComponent)
                }
                val homeContainer = DependencyProvider.homeContainer
                if (homeContainer.skeletonPresenter == null) {
                    homeContainer.skeletonPresenter = SkeletonPresenter()
                }
                // The non-null assertion holds because the check just above fills
                // skeletonPresenter when it is null.
                val skeletonPresenter = homeContainer.skeletonPresenter!!
                val params = if (paramsExtractor != null) {
                    paramsExtractor.getDynamicParams(ModifierFunctionDispatcher(29))
                } else {
                    null
                }
                // With no intent data, params is null and the view model gets an empty map; a null
                // result from getDynamicParams falls back to the empty map in the same way.
                val dynamicParams = params ?: emptyMap()
                // product_type is read from the dynamic params and cast to a nullable String; a
                // missing key gives null, as does an intent without data, while a non-String value
                // would fail the cast.
                val productType = if (paramsExtractor != null) {
                    paramsExtractor.getDynamicParams(ModifierFunctionDispatcher(28))["product_type"] as String?
                } else {
                    null
                }
                // The view model's location interactor is obtained through a separate
                // provideInteractor call on the provider's location DI module.
                val viewModelLocationInteractor = DependencyProvider.provideLocationDiModule().provideInteractor(activity)
                // Arguments are positional and must follow HomeViewModel's constructor:
                // interactor, dispatcher provider, eight trackers and the tracking identifier,
                // skeleton interactor, addresses interactor, data source, skeleton presenter, then
                // dynamicParams, productType, fragment and the location interactor.
                HomeViewModel(
                    homeInteractor,
                    viewModelDispatcherProvider,
                    homeTracker,
                    sessionTracker,
                    printTracker,
                    addressSelectionTracker,
                    addressConfirmTracker,
                    homeModalTracker,
                    fabTracker,
                    permissionsTracker,
                    trackingIdentifier,
                    skeletonInteractor,
                    addressesInteractor,
                    homeDataSource,
                    skeletonPresenter,
                    dynamicParams,
                    productType,
                    fragment,
                    viewModelLocationInteractor
                )
            }
            else -> HomeViewModel.initLazyProperty(target as HomeViewModel)
        }
    }
}
