/*
 * Creates a GetOnboardingInitConfigUseCase from the init configurations repository and the
 * onboarding analytics delegate, both read from OnboardingCrabModule.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.GetOnboardingInitConfigUseCase

class GetOnboardingInitConfigUseCaseFactory : (DependencyResolver) -> GetOnboardingInitConfigUseCase {
    /**
     * The resolver parameter is not read; both dependencies come from module delegates.
     */
    override fun invoke(resolver: DependencyResolver) = GetOnboardingInitConfigUseCase(
        onboardingInitConfigurationsRepository = OnboardingCrabModule.onboardingInitConfigurationsRepository.get(),
        onboardingAnalytics = OnboardingCrabModule.onboardingAnalyticsDelegate.get()
    )
}
