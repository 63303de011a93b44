/*
 * Starts a prefetch of prefixed amounts and always reports success, so a prefetch that returns
 * normally never blocks onboarding. An exception thrown by the prefetch call still propagates out
 * of execute.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingRequest
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepOutcome
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.prefixedamount.PrefixedAmountsUseCase

class PrefetchPrefixedAmountsStep(
    private val getPrefixedAmountsUseCase: PrefixedAmountsUseCase
) : OnboardingSource {
    override suspend fun execute(request: OnboardingRequest): StepOutcome {
        getPrefixedAmountsUseCase.prefetchPrefixedAmounts()
        return StepOutcome.SuccessStep()
    }
}
