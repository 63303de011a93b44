/*
 * Runs payment configuration setup as an onboarding step by passing its use case to
 * initializePaymentConfiguration and returning the outcome that function produces.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps

import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.InitializerConfigurationUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingRequest
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepOutcome
import kotlinx.coroutines.coroutineScope

class InitializePaymentConfigurationStep(
    private val initializerConfigurationUseCase: InitializerConfigurationUseCase
) : OnboardingSource {
    /**
     * coroutineScope makes execute wait for every coroutine started within it and rethrow the
     * first failure among them.
     */
    override suspend fun execute(request: OnboardingRequest): StepOutcome =
        coroutineScope { initializePaymentConfiguration(initializerConfigurationUseCase) }
}
