/*
 * Declares the onboarding configurations use case, built from a commons ConfigRepository and an
 * OnboardingStateModel at construction.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.android.isp.point.commons.domain.repository.ConfigRepository
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel

class OnBoardingConfigurationsUseCase(
    onboardingRepository: ConfigRepository,
    onBoardingModel: OnboardingStateModel
)
