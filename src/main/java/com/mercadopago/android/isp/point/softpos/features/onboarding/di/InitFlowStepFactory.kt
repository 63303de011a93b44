/*
 * Builds the InitFlowStep from two use cases held in OnboardingCrabModule: one that gets the
 * onboarding init configuration and one that saves preset amounts.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.steps.InitFlowStep

class InitFlowStepFactory : (DependencyResolver) -> InitFlowStep {
    /**
     * Neither dependency comes from the resolver argument.
     */
    override fun invoke(resolver: DependencyResolver) = InitFlowStep(
        getOnboardingInitConfigUseCase = OnboardingCrabModule.getOnboardingInitConfigUseCase.get(),
        savePresetsAmountsUseCase = OnboardingCrabModule.savePresetsAmountsUseCase.get()
    )
}
