/*
 * Maps an integer index to one fixed action on a single untyped argument. Indexes 1 to 22 resolve
 * or create an amount-screen dependency from a DependencyResolver. Index 23 converts a Result with
 * ButtonLink.toButtonLink. Every other index only casts its argument and returns Unit. The index
 * is fixed at construction, so each invoke must pass the argument type that index expects.
 */
package com.quanerex.android.advertising.adn.presentation.utils.image

import com.quanerex.android.amountscreen.di.modules.CrabCacheDataSourceModule
import com.quanerex.android.amountscreen.di.modules.CrabNetworkModule
import com.quanerex.android.amountscreen.di.modules.CrabProviderModule
import com.quanerex.android.amountscreen.di.modules.CrabRemoteDataSourceModule
import com.quanerex.android.amountscreen.di.modules.CrabRepositoryModule
import com.quanerex.android.amountscreen.di.modules.CrabUseCaseModule
import com.quanerex.android.amountscreen.di.modules.CrabViewModelModule
import com.quanerex.android.amountscreen.model.body.buttonlink.ButtonLink
import com.quanerex.android.amountscreen.presentation.compose.AmountScreenEvent
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver

internal class ModuleDispatcher(val index: Int) : Function1<Any, Any> {
    /**
     * There is no type check before the casts, so a wrong argument type throws ClassCastException.
     */
    override fun invoke(p: Any): Any = when (index) {
        // Index 0 only checks that the argument is an ImageLoadState, through the cast.
        0 -> {
            p as ImageLoadState
            Unit
        }
        // Indexes 1 to 22 pass the resolver to one module function each and return its result
        // unchanged; for example, index 2 returns CrabNetworkModule.resolveRestClient of the
        // resolver.
        1 -> CrabCacheDataSourceModule.resolveScreenConfigurationCacheDataSource(p as DependencyResolver)
        2 -> CrabNetworkModule.resolveRestClient(p as DependencyResolver)
        3 -> CrabProviderModule.resolveTracker(p as DependencyResolver)
        4 -> CrabProviderModule.resolveBalanceProvider(p as DependencyResolver)
        5 -> CrabProviderModule.resolveFeatureFlagProvider(p as DependencyResolver)
        6 -> CrabRemoteDataSourceModule.resolveScreenConfigurationRemoteDataSource(p as DependencyResolver)
        7 -> CrabRepositoryModule.createScreenConfigurationRepository(p as DependencyResolver)
        8 -> CrabUseCaseModule.createGetScreenConfigurationUseCase(p as DependencyResolver)
        9 -> CrabUseCaseModule.createGetBalanceUseCase(p as DependencyResolver)
        10 -> CrabUseCaseModule.createValidateAmountUseCase(p as DependencyResolver)
        11 -> CrabUseCaseModule.createFormatAmountUseCase(p as DependencyResolver)
        12 -> CrabUseCaseModule.createTrackEventUseCase(p as DependencyResolver)
        13 -> CrabUseCaseModule.createGetFeatureFlagUseCase(p as DependencyResolver)
        14 -> CrabUseCaseModule.createSaveAmountUseCase(p as DependencyResolver)
        15 -> CrabUseCaseModule.createGetSuggestionsUseCase(p as DependencyResolver)
        16 -> CrabUseCaseModule.createBuildSummaryUseCase(p as DependencyResolver)
        17 -> CrabUseCaseModule.createGetLimitsUseCase(p as DependencyResolver)
        18 -> CrabUseCaseModule.createSubmitAmountUseCase(p as DependencyResolver)
        19 -> CrabUseCaseModule.createGetDisclaimerUseCase(p as DependencyResolver)
        20 -> CrabUseCaseModule.createGetModalUseCase(p as DependencyResolver)
        21 -> CrabViewModelModule.createAmountScreenViewModelFactory(p as DependencyResolver)
        22 -> CrabViewModelModule.createAmountViewModel(p as DependencyResolver)
        // Index 23 is the only Result-taking index that returns something other than Unit.
        23 -> ButtonLink.toButtonLink(p as Result<*>)
        // Indexes 24 and 25 only require a Result, and indexes 26 to 28 only require an
        // AmountScreenEvent.
        24 -> {
            p as Result<*>
            Unit
        }
        25 -> {
            p as Result<*>
            Unit
        }
        26 -> {
            p as AmountScreenEvent
            Unit
        }
        27 -> {
            p as AmountScreenEvent
            Unit
        }
        28 -> {
            p as AmountScreenEvent
            Unit
        }
        else -> {
            // Any index above 28, and any negative index, lands here and requires an
            // AmountScreenEvent.
            p as AmountScreenEvent
            Unit
        }
    }
}
