/*
 * Builds the OnboardingUseCase that AppStartUseCaseFactory injects.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.onboarding.OnboardingUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.FlowRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object OnboardingUseCaseFactory : (DiScope) -> OnboardingUseCase {
    /**
     * Depends only on FlowRepository, the repository type it shares with the FlowInit, FlowSetup
     * and FlowStart factories.
     */
    override fun invoke(it: DiScope): OnboardingUseCase =
        OnboardingUseCase(
            flowRepository = DiContainer.registry.resolve(FlowRepository::class.java, null) as FlowRepository
        )
}
