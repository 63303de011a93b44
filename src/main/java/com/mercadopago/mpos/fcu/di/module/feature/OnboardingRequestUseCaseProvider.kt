/*
 * Creates an OnboardingRequestUseCase over whatever OnboardingDataSource the service locator holds
 * under that type; the provider never names a concrete data source and ignores its scope.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.datasources.repository.OnboardingDataSource
import com.mercadopago.mpos.fcu.domain.usecases.onboarding.OnboardingRequestUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal object OnboardingRequestUseCaseProvider : (DiScope) -> OnboardingRequestUseCase {

    override fun invoke(it: DiScope): OnboardingRequestUseCase {
        return OnboardingRequestUseCase(
            DiContainer.serviceLocator.get(OnboardingDataSource::class.java, null)
        )
    }
}
