package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.usecase.compliance.ComplianceUseCase
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel

/**
 * Builds a ComplianceUseCase. The DiScope argument is never read; the OnboardingStateModel comes from
 * the global registry instead.
 */
private object ComplianceUseCaseFactory : (DiScope) -> ComplianceUseCase {
    override fun invoke(it: DiScope): ComplianceUseCase =
        ComplianceUseCase(
            onboardingModel = DiContainer.registry.resolve(OnboardingStateModel::class.java, null) as OnboardingStateModel
        )
}
