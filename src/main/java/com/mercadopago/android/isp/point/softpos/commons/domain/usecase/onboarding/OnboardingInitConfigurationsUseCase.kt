/*
 * Use case that receives an OnboardingRepository through its constructor and keeps it private.
 */
package com.mercadopago.android.isp.point.softpos.commons.domain.usecase.onboarding

import com.mercadopago.android.isp.point.softpos.commons.domain.repository.onboarding.OnboardingRepository

class OnboardingInitConfigurationsUseCase(private val onboardingInitConfigurationsRepository: OnboardingRepository)
