/*
 * Wraps the locator's OnboardingRequestUseCase in a new OnboardingUseCase, the next link in the
 * chain from data source to request use case to this use case, which FtuPointModelProvider in turn
 * consumes.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.domain.usecases.onboarding.OnboardingRequestUseCase
import com.mercadopago.mpos.fcu.domain.usecases.onboarding.OnboardingUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object OnboardingUseCaseProvider : (DiScope) -> OnboardingUseCase {

    override fun invoke(it: DiScope): OnboardingUseCase {
        return OnboardingUseCase(
            DiContainer.serviceLocator.get(OnboardingRequestUseCase::class.java, null)
        )
    }
}
