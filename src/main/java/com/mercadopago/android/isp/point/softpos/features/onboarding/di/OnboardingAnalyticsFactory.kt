package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.di.module.domain.FtuPaymentDomainModule
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.tracking.OnboardingAnalytics

/**
 * Factory para [OnboardingAnalytics].
 *
 * Monta as dependências de analytics do fluxo de onboarding via CRAB DI:
 * o caso de uso do flow selecionado e o da iniciativa.
 */
internal object OnboardingAnalyticsFactory : (DependencyResolver) -> OnboardingAnalytics {

    override fun invoke(resolver: DependencyResolver): OnboardingAnalytics {
        // Both use cases come from shared modules (SoftposModule, FtuPaymentDomainModule), not
        // OnboardingCrabModule, so those modules must supply them when this factory runs.
        return OnboardingAnalytics(
            selectedFlowUseCase = SoftposModule.selectedFlowUseCase.resolve(),
            getUiFinitiativeUseCase = FtuPaymentDomainModule.getUiFinitiativeUseCase.resolve()
        )
    }
}
