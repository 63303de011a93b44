/*
 * Models the onboarding screen's states: loading, an error carrying its throwable and numeric
 * code, or the loaded onboarding response, which the view model publishes one at a time.
 */
package com.mercadopago.android.moneyin.v2.pse.onboarding

import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import com.mercadopago.android.moneyin.v2.pse.onboarding.model.PseOnboardingResponse

sealed class PseOnboardingUiState {
    object LoadingUiState : PseOnboardingUiState()
    data class ShowErrorUiState(val error: Throwable, val code: Int) :
        PseOnboardingUiState()

    data class ShowOnboardingUiState(val onBoardingAttrs: PseResponse<PseOnboardingResponse>) :
        PseOnboardingUiState()
}
