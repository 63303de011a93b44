package com.mercadopago.android.isp.point.softpos.features.onboarding.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.model.OnboardingStep
import com.mercadopago.android.isp.point.softpos.features.onboarding.domain.usecase.OnboardingUseCase

/**
 * Factory para [OnboardingUseCase].
 *
 * Constrói o caso de uso via CRAB DI recebendo a lista de etapas
 * ([OnboardingStepsProvider]) e o caso de uso de log.
 */
internal object OnboardingUseCaseFactory : (DependencyResolver) -> OnboardingUseCase {

    override fun invoke(resolver: DependencyResolver): OnboardingUseCase {
        // The provider object itself is passed, not its list. The steps resolve when the use case
        // invokes it, and again on every invocation.
        val stepsProvider: () -> List<OnboardingStep> = OnboardingStepsProvider
        val loggerUseCase = SoftposModule.loggerUseCase.resolve()

        return OnboardingUseCase(
            stepsProvider = stepsProvider,
            loggerUseCase = loggerUseCase
        )
    }
}
