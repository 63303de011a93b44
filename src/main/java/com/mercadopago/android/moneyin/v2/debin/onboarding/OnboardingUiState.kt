/*
 * States the onboarding screen renders: idle while loading, an error with its throwable and
 * numeric code, or fetched buttons, assets and texts, each possibly null.
 */
package com.mercadopago.android.moneyin.v2.debin.onboarding

import com.mercadopago.android.moneyin.v2.debin.onboarding.model.DebinV2OnboardingResponse

internal sealed class OnboardingUiState {

    object IdleUiState : OnboardingUiState()

    data class ShowErrorUiState(val error: Throwable, val code: Int) : OnboardingUiState()

    data class ShowOnboardingUiState(
        val buttons: List<DebinV2OnboardingResponse.Button>?,
        val assets: List<DebinV2OnboardingResponse.Assets>?,
        val texts: Map<String, String>?
    ) : OnboardingUiState()
}
