/*
 * Runs as one onboarding step that, whatever the request holds, calls three use cases one after
 * another and reports success once they all return.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingRequest
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepOutcome
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SoftposInitiativeUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.SoftposMLAInitiativeUseCase
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.cardreader.GetCardReaderFeatureFlag

internal class SoftposInitiativeStep(
    private val softposInitiativeUseCase: SoftposInitiativeUseCase,
    private val softposMLAInitiativeUseCase: SoftposMLAInitiativeUseCase,
    private val getCardReaderFeatureFlag: GetCardReaderFeatureFlag
) :
    OnboardingSource {

    /**
     * The request is not read; the calls run in order inside this suspend function, and an
     * exception from any of them skips the rest and propagates instead of returning a success
     * outcome.
     */
    override suspend fun submitOnboarding(onboardingRequest: OnboardingRequest): StepOutcome {
        softposInitiativeUseCase.invoke()
        softposMLAInitiativeUseCase.invoke()
        getCardReaderFeatureFlag.invoke()

        return StepOutcome.SuccessStep()
    }
}
