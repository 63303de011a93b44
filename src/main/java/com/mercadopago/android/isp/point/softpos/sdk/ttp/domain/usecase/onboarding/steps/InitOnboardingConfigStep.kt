/*
 * Fetches the init configuration for the "ttp" flow and turns it into a step outcome. An API error
 * fails with InitOnboardingApiError wrapping that error. A successful response passes only if
 * knowYourCustomer reports compliance and onboarding is marked completed.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps

import com.mercadopago.android.isp.point.softpos.commons.domain.usecase.onboarding.OnboardingInitConfigurationsUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.InitializationError
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingRequest
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepOutcome
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

class InitOnboardingConfigStep(
    private val getOnboardingInitConfigUseCase: OnboardingInitConfigurationsUseCase,
) : OnboardingSource {

    override suspend fun execute(request: OnboardingRequest): StepOutcome {
        return when (val initConfigsResult = getOnboardingInitConfigUseCase
            .getInitConfigurations("ttp")) {
            is ApiResult.Error -> {
                StepOutcome.FailedStep(
                    step = this,
                    error = InitializationError.InitOnboardingApiError(initConfigsResult.error)
                )
            }

            is ApiResult.Success -> {
                with(initConfigsResult.data) {
                    // Compliance is checked first, so a non-compliant customer fails with
                    // InitiativeCompliantFailed even when isOnboardingCompleted is true. Only a
                    // compliant customer reaches the completion check.
                    when {
                        !knowYourCustomer.isCompliant() -> StepOutcome.FailedStep(
                            this@InitOnboardingConfigStep,
                            InitializationError.InitiativeCompliantFailed
                        )

                        isOnboardingCompleted -> StepOutcome.SuccessStep()

                        else -> StepOutcome.FailedStep(
                            this@InitOnboardingConfigStep,
                            InitializationError.OnboardingNotCompletedError
                        )
                    }
                }
            }
        }
    }
}
