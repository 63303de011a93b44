/*
 * Builds the home view model from the injected use cases, the screen type and the growth
 * repository, plus a last-home loader created from the context.
 */
package com.quanerex.android.wallet.home.ui.home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.onboarding.onboarding.domain.usecase.OnboardingFlowUseCase
import com.quanerex.android.wallet.home.async.domain.AsyncDomainContract
import com.quanerex.android.wallet.home.cachepolicy.domain.usecase.CachePolicyCheckUseCase
import com.quanerex.android.wallet.home.growth.repository.GrowthRepository
import com.quanerex.android.wallet.home.homeproxy.di.HomeProxyModule
import com.quanerex.android.wallet.home.onboarding.domain.OnboardingMarker
import com.quanerex.android.wallet.home.walkthrough.usecase.WalkthroughUseCase

class HomeViewModelFactory(
    val homeCacheInvalidationUseCase: CachePolicyCheckUseCase,
    val walkThroughUseCase: WalkthroughUseCase,
    val context: Context?,
    val isOnboardingCacheExpiredUseCase: OnboardingFlowUseCase,
    val onboardingFeatureFlagUseCase: OnboardingMarker,
    val asyncCallUseCase: AsyncDomainContract,
    val screenType: String,
    val payersGrowthInfoRepository: GrowthRepository
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and every call returns a new HomeViewModel; because of erasure the
     * unchecked cast to T only fails later, where a caller uses the result as some other ViewModel
     * type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A fresh HomeProxyModule is built on each call from the nullable context, and the
        // arguments follow the constructor's order rather than the field order, with
        // asyncCallUseCase passed last.
        return HomeViewModel(
            homeCacheInvalidationUseCase,
            walkThroughUseCase,
            HomeProxyModule(context).createLoadLastHomeUseCase(),
            isOnboardingCacheExpiredUseCase,
            onboardingFeatureFlagUseCase,
            screenType,
            payersGrowthInfoRepository,
            asyncCallUseCase
        ) as T
    }
}
