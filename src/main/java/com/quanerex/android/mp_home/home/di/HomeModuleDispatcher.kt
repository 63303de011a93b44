/*
 * Maps a fixed integer selector to one of several single-argument behaviours, so one Function1
 * type can serve many call sites. Selectors 0 to 26 treat the input as a DependencyResolver and
 * return whatever the matching HomeModule provider builds. Selector 27 hands a HomeUiState to
 * HomeViewModel.onFetchHomeState, 28 reads the id of a SectionDomain, and any other value expects
 * a Boolean and returns Unit. The selector is set once in the constructor, so each instance always
 * runs the same branch, and the caller must pass an input of the type that branch casts to.
 */
package com.quanerex.android.mp_home.home.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp_home.home.domain.model.SectionDomain
import com.quanerex.android.mp_home.home.presentation.HomeUiState
import com.quanerex.android.mp_home.home.presentation.HomeViewModel

// One function class shared by several callers; the selector picks which body runs.
class HomeModuleDispatcher(private val selector: Int) : Function1<Any?, Any> {
    /**
     * Each branch casts input before using it, so an input of the wrong type throws a
     * ClassCastException instead of reaching the provider.
     */
    override fun invoke(input: Any?): Any {
        return when (selector) {
            0  -> HomeModule.provideDismissContentRepository(input as DependencyResolver)
            1  -> HomeModule.provideDismissContentUseCase(input as DependencyResolver)
            2  -> HomeModule.provideUpdateTrackingFacadeUseCase(input as DependencyResolver)
            3  -> HomeModule.provideHomeEnvironmentFacade(input as DependencyResolver)
            4  -> HomeModule.provideHomeApi(input as DependencyResolver)
            5  -> HomeModule.providePermissionLocationProvider(input as DependencyResolver)
            6  -> HomeModule.provideHomeRepository(input as DependencyResolver)
            7  -> HomeModule.providePartialSectionsRepository(input as DependencyResolver)
            8  -> HomeModule.provideRetrySectionUseCase(input as DependencyResolver)
            9  -> HomeModule.provideGetHomeUseCase(input as DependencyResolver)
            10 -> HomeModule.provideHomeViewModel(input as DependencyResolver)
            11 -> HomeModule.provideHomeCongratsViewModel(input as DependencyResolver)
            12 -> HomeModule.provideNfcAvailabilityChecker(input as DependencyResolver)
            13 -> HomeModule.provideTrackingFacade(input as DependencyResolver)
            14 -> HomeModule.provideNfcStatusWatcherProvider(input as DependencyResolver)
            15 -> HomeModule.provideNfcProvider(input as DependencyResolver)
            16 -> HomeModule.provideCallStatusProvider(input as DependencyResolver)
            17 -> HomeModule.provideNetworkConnectivity(input as DependencyResolver)
            18 -> HomeModule.provideHomeErrorHandler(input as DependencyResolver)
            19 -> HomeModule.provideHomeErrorUseCase(input as DependencyResolver)
            20 -> HomeModule.provideHomeRequiredBehaviours(input as DependencyResolver)
            21 -> HomeModule.provideGetAmountRedactionStatusUseCase(input as DependencyResolver)
            22 -> HomeModule.provideIsNewCarouselFeatureFlagEnabledUseCase(input as DependencyResolver)
            23 -> HomeModule.provideNotificationApi(input as DependencyResolver)
            24 -> HomeModule.provideNotificationRepository(input as DependencyResolver)
            25 -> HomeModule.provideNotificationCountUseCase(input as DependencyResolver)
            26 -> HomeModule.provideIsOnboardingCacheExpiredUseCase(input as DependencyResolver)
            27 -> HomeViewModel.onFetchHomeState(input as HomeUiState)
            // A section whose id is null yields the empty string, so this branch never returns
            // null.
            28 -> (input as SectionDomain).id ?: ""
            else -> {
                // Selectors above 28 or below 0, for example 29 or -1, land here. The cast only
                // checks the type: a non-Boolean input throws, and the Boolean value itself is
                // ignored.
                input as Boolean
                Unit
            }
        }
    }
}
