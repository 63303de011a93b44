/*
 * Wires the home screen's object graph from device facts, REST services, repositories and use
 * cases up to two view models. Device facts are the companion app state, FSU id, location
 * permission, NFC, call status and connectivity. Each binding is a lambda that builds its value
 * and pulls inputs from other bindings with get(), so data flows from the small providers at the
 * top through repositories and use cases to homeViewModel and homeCongratsViewModel at the end.
 * Several inputs come from NetworkModule, ModalModule, PendingsModule and BankingModule, which
 * must be resolvable when these bindings run.
 */
package com.quanerex.android.mp_home.home.di

import android.content.pm.PackageManager
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.devices_sdk.devices.features.AudioFeature
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.quanerex.android.mp.banking.di.BankingModule
import com.quanerex.android.mp.network.di.NetworkModule
import com.quanerex.android.mp.pendings.di.PendingsModule
import com.quanerex.android.mp3.common.cache.withFujiCache
import com.quanerex.android.mp_home.home.presentation.HomeCongratsViewModel
import com.quanerex.android.mp_home.home.presentation.HomeViewModel
import com.quanerex.android.mp_home.modal.di.ModalModule
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.mp.network.util.AndroidConnectivityChecker
import com.quanerex.android.mp.analytics.core.TrackingFacade
import com.quanerex.android.mp.analytics.service.AnalyticsService
import com.quanerex.android.mp_home.home.data.nfc.NfcUtils
import com.quanerex.android.mp_home.home.data.nfc.NfcStatusManager
import com.quanerex.android.mp_home.home.data.nfc.NfcStatusWatcherProvider
import com.quanerex.android.mp_home.home.data.callstatus.CallStatusProvider
import com.quanerex.android.mp_home.home.data.remote.provider.CompanionAppProvider
import com.quanerex.android.mp_home.home.data.remote.provider.PermissionContextProvider
import com.quanerex.android.mp_home.home.data.remote.service.HomeService
import com.quanerex.android.mp_home.home.data.remote.service.HomeServiceProvider
import com.quanerex.android.mp_home.home.data.remote.service.notification.NotificationService
import com.quanerex.android.mp_home.home.data.remote.service.notification.NotificationServiceCompanion
import com.quanerex.android.mp_home.home.data.remote.service.dismisscontent.DismissContentService2
import com.quanerex.android.mp_home.home.data.remote.service.dismisscontent.DismissContentServiceProvider
import com.quanerex.android.mp_home.home.data.remote.service.instantaction.InstantActionService
import com.quanerex.android.mp_home.home.data.remote.service.instantaction.InstantActionServiceProvider
import com.quanerex.android.mp_home.home.data.repository.HomeRepositoryFactory
import com.quanerex.android.mp_home.home.data.repository.HomeRepositoryImpl
import com.quanerex.android.mp_home.home.data.repository.dismisscontent.DismissContentRepositoryImpl
import com.quanerex.android.mp_home.home.data.repository.instantaction.InstantActionRepositoryImpl
import com.quanerex.android.mp_home.home.data.repository.notification.NotificationRepositoryImpl
import com.quanerex.android.mp_home.home.data.storage.instantaction.InstantActionStorage
import com.quanerex.android.mp_home.home.data.handler.NetworkConnectivityHolder
import com.quanerex.android.mp_home.home.data.behaviour.HomeBehaviour
import com.quanerex.android.mp_home.home.data.nfc.NfcListener
import com.quanerex.android.mp_home.home.analytics.HomeAnalytics
import com.quanerex.android.mp_home.home.domain.repository.HomeRepository
import com.quanerex.android.mp_home.home.domain.repository.HomeDataRepository
import com.quanerex.android.mp_home.home.domain.repository.dismisscontent.DismissContentRepository
import com.quanerex.android.mp_home.home.domain.repository.instantaction.InstantActionRepository
import com.quanerex.android.mp_home.home.domain.repository.notification.NotificationRepository
import com.quanerex.android.mp_home.home.domain.usecase.HomeUseCase
import com.quanerex.android.mp_home.home.domain.usecase.ErrorResultMapper
import com.quanerex.android.mp_home.home.domain.usecase.GetHomeUseCase
import com.quanerex.android.mp_home.home.domain.usecase.RefreshUseCase
import com.quanerex.android.mp_home.home.domain.usecase.RetrySectionUseCase
import com.quanerex.android.mp_home.home.domain.usecase.HomeConstantsHolder
import com.quanerex.android.mp_home.home.domain.usecase.HomeStateHolder
import com.quanerex.android.mp_home.home.domain.usecase.dismisscontent.DismissContentUseCase
import com.quanerex.android.mp_home.home.domain.usecase.instantaction.ConfirmInstantActionSeenUseCase
import com.quanerex.android.mp_home.home.domain.usecase.instantaction.InstantActionEligibilityChecker
import com.quanerex.android.mp_home.home.domain.usecase.notification.NotificationUseCase
import com.quanerex.android.onboarding.onboarding.di.OnboardingComponent
import com.quanerex.android.mp.network.environment.HomeEnvironmentPreferences
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.restclient.RestClient

/**
 * Bindings are declared in dependency order, so each lambda only calls get() on bindings declared
 * above it or in other modules.
 */
internal object HomeModule : DependencyModule() {

    // Whether the companion app is installed and enabled on the device.
    private val companionProvider = single {
        // requireNotNull throws IllegalArgumentException if no application context can be
        // resolved, and every context-based binding in this module follows the same pattern.
        val context = requireNotNull(ApplicationContextResolver.applicationContext(this))
        // The provider is only used as a holder for the context it was given.
        val provider = CompanionAppProvider(context)
        // getApplicationInfo throws NameNotFoundException when the package is not installed, so
        // the result is true only if the package exists and its enabled flag is set.
        try {
            provider.context.packageManager
                .getApplicationInfo("com.quanerex", PackageManager.GET_ACTIVITIES).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package maps to false; any other exception is not caught and propagates
            // out of the binding.
            false
        }
    }

    private val fsuUIDProvider = single<String> {
        val context = requireNotNull(ApplicationContextResolver.applicationContext(this))
        // The id is read from the device profile session and passed unchanged into
        // HomeRepositoryImpl.
        MobileDeviceProfileSession.getFSUUID(context)
    }

    // Whether the fine location permission is granted.
    private val permissionLocationProvider = single {
        val context = requireNotNull(ApplicationContextResolver.applicationContext(this))
        // The context is routed through PermissionContextProvider before reaching
        // PermissionManager.
        val permissionContext = PermissionContextProvider(context).context
        // Produces a Boolean captured when the binding runs, which is then handed to
        // HomeRepositoryImpl as a plain value.
        PermissionManager(permissionContext).hasPermission(Permission.AccessFineLocation)
    }

    // region NFC
    val nfcAvailabilityChecker = single { NfcUtils() }
    private val nfcStatusWatcherProvider = single {
        val context = requireNotNull(ApplicationContextResolver.applicationContext(this))
        // Supplies the watcher source that NfcStatusManager is built from.
        NfcStatusWatcherProvider(context)
    }
    /**
     * Exposed through the NfcListener interface; the same binding feeds homeRepository,
     * partialSectionsRepository and homeViewModel.
     */
    val nfcProvider = single<NfcListener> { NfcStatusManager(nfcStatusWatcherProvider.get()) }
    // endregion NFC

    private val callStatusProvider = single {
        val context = requireNotNull(ApplicationContextResolver.applicationContext(this))
        // Call status is derived from an AudioFeature built on the application context.
        CallStatusProvider(AudioFeature(context))
    }

    private val networkConnectivity = single<AndroidConnectivityChecker> {
        val context = requireNotNull(ApplicationContextResolver.applicationContext(this))
        AndroidConnectivityChecker(context)
    }

    /**
     * Chain used for error handling: the connectivity checker is wrapped by
     * NetworkConnectivityHolder, which ErrorResultMapper uses below.
     */
    private val homeErrorHandler = factory { NetworkConnectivityHolder(networkConnectivity.get()) }
    /**
     * This mapper reaches HomeViewModel as its homeErrorUseCase argument.
     */
    private val homeErrorUseCase = factory { ErrorResultMapper(homeErrorHandler.get()) }
    /**
     * Binding names here do not match the classes they build; HomeViewModel receives each one by
     * position, so its argument order is what ties a binding to a parameter.
     */
    private val updateTrackingFacadeUseCase = factory { RefreshUseCase() }
    /**
     * Each call builds a TrackingFacade over a new AnalyticsService and exposes it only as
     * AnalyticsTracker.
     */
    private val trackingFacade = factory<AnalyticsTracker> { TrackingFacade(AnalyticsService()) }
    val homeRequiredBehaviours = factory { HomeBehaviour() }
    private val getAmountRedactionStatusUseCase = factory { HomeUseCase() }
    private val isNewCarouselFeatureFlagEnabledUseCase = factory { HomeStateHolder() }

    // region Notification
    private val notificationApi = factory<NotificationService> {
        NotificationServiceCompanion()
        // Unlike the instant action, dismiss content and home services, this base URL is a fixed
        // string and does not come from NetworkModule.endpointBaseStorage.
        RestClient.createBuilder("https://api.wallet.example/mobile/")
            .createService(NotificationService::class.java)
    }
    private val notificationRepository = factory<NotificationRepository> {
        // The repository receives the service built by notificationApi and feeds
        // NotificationUseCase below.
        NotificationRepositoryImpl(notificationApi.get())
    }
    private val notificationCountUseCase = factory { NotificationUseCase(notificationRepository.get()) }
    // endregion Notification

    private val isOnboardingCacheExpiredUseCase = factory {
        val context = requireNotNull(ApplicationContextResolver.applicationContext(this))
        // Builds an OnboardingComponent from the context and keeps only its
        // isOnboardingCacheExpiredUseCase property.
        OnboardingComponent(context).isOnboardingCacheExpiredUseCase
    }

    private val IsAccessibilityPillFeatureFlagEnabledUseCase = factory { HomeConstantsHolder() }

    // region InstantAction
    private val instantActionApi = factory<InstantActionService> {
        // The base URL is taken from InstantActionServiceProvider, which derives its endpoint from
        // NetworkModule's endpoint storage.
        RestClient.createBuilder(InstantActionServiceProvider(NetworkModule.endpointBaseStorage.get()).endpoint.baseUrl)
            .createService(InstantActionService::class.java)
    }
    private val instantActionStorage = factory {
        val context = requireNotNull(ApplicationContextResolver.applicationContext(this))
        // Storage is built on the application context and only consumed by
        // InstantActionRepositoryImpl.
        InstantActionStorage(context)
    }
    /**
     * One repository binding backs ConfirmInstantActionSeenUseCase,
     * InstantActionEligibilityChecker and HomeCongratsViewModel; its service and storage are
     * requested when this lambda runs.
     */
    private val instantActionRepository = single<InstantActionRepository> {
        InstantActionRepositoryImpl(instantActionApi.get(), instantActionStorage.get())
    }
    private val confirmInstantActionSeenUseCase = single {
        ConfirmInstantActionSeenUseCase(instantActionRepository.get())
    }
    private val shouldLaunchInstantActionUseCase = single {
        // The eligibility checker reads from the same repository as the seen-confirmation use case
        // above.
        InstantActionEligibilityChecker(instantActionRepository.get())
    }
    // endregion InstantAction

    //region DismissContent
    private val dismissContentApi = factory<DismissContentService2> {
        // Same endpoint pattern as the instant action service, using DismissContentServiceProvider
        // over the shared endpoint storage.
        RestClient.createBuilder(DismissContentServiceProvider(NetworkModule.endpointBaseStorage.get()).endpoint.baseUrl)
            .createService(DismissContentService2::class.java)
    }
    private val dismissContentRepository = factory<DismissContentRepository> {
        DismissContentRepositoryImpl(dismissContentApi.get())
    }
    /**
     * The chain service to repository to use case ends in HomeViewModel's dismissContentUseCase
     * argument.
     */
    private val dismissContentUseCase = factory { DismissContentUseCase(dismissContentRepository.get()) }
    //endregion DismissContent

    val homeEnvironmentFacade = factory {
        val context = requireNotNull(ApplicationContextResolver.applicationContext(this))
        // Home environment preferences are read from the application context and feed
        // HomeServiceProvider below.
        HomeEnvironmentPreferences(context)
    }

    var homeApi = factory<HomeService> {
        // The base URL combines the home environment preferences with NetworkModule's endpoint
        // storage through HomeServiceProvider.
        val builder = RestClient.createBuilder(
            HomeServiceProvider(homeEnvironmentFacade.get(), NetworkModule.endpointBaseStorage.get()).endpoint.baseUrl
        )
        // Among the services in this module, only the home service is built with withFujiCache
        // applied to its builder.
        builder.withFujiCache().createService(HomeService::class.java)
    }

    /**
     * HomeRepositoryImpl takes six inputs by position: service, companion flag, FSU id, location
     * flag, NFC listener and call status, so reordering them changes which value lands where.
     */
    private val homeRepository = factory<HomeRepository> {
        HomeRepositoryImpl(
            homeApi.get(),
            companionProvider.get(),
            fsuUIDProvider.get(),
            permissionLocationProvider.get(),
            nfcProvider.get(),
            callStatusProvider.get()
        )
    }

    /**
     * The partial-sections repository shares the home service and NFC listener but receives none
     * of the device flags used by homeRepository.
     */
    private val partialSectionsRepository = factory<HomeDataRepository> {
        HomeRepositoryFactory(homeApi.get(), nfcProvider.get())
    }

    /**
     * Retries individual sections through the partial-sections repository rather than the full
     * home repository.
     */
    private val retrySectionUseCase = single { RetrySectionUseCase(partialSectionsRepository.get()) }

    /**
     * Combines the full home load with section retry, so a GetHomeUseCase needs both repositories
     * to resolve.
     */
    private val getHomeUseCase = factory { GetHomeUseCase(homeRepository.get(), retrySectionUseCase.get()) }

    // region Views
    val homeViewModel = viewModel {
        // Nineteen positional arguments, mixing local bindings with use cases from ModalModule,
        // PendingsModule and BankingModule, and ending with the shared NFC listener.
        HomeViewModel(
            trackingFacade.get(),
            getHomeUseCase.get(),
            dismissContentUseCase.get(),
            confirmInstantActionSeenUseCase.get(),
            shouldLaunchInstantActionUseCase.get(),
            ModalModule.confirmModalDismissedUseCase.get(),
            PendingsModule.getPendingUseCase.get(),
            PendingsModule.savePendingUseCase.get(),
            getAmountRedactionStatusUseCase.get(),
            updateTrackingFacadeUseCase.get(),
            homeErrorUseCase.get(),
            PendingsModule.dismissPendingUseCase.get(),
            notificationCountUseCase.get(),
            BankingModule.animationCompletionUseCase.get(),
            isOnboardingCacheExpiredUseCase.get(),
            IsAccessibilityPillFeatureFlagEnabledUseCase.get(),
            BankingModule.tabSeenUseCase.get(),
            isNewCarouselFeatureFlagEnabledUseCase.get(),
            nfcProvider.get()
        )
    }

    val homeCongratsViewModel = viewModel {
        // A new HomeAnalytics is created for each congrats view model, while the repository comes
        // from the shared instant action binding.
        HomeCongratsViewModel(instantActionRepository.get(), HomeAnalytics())
    }
    // endregion Views
}
