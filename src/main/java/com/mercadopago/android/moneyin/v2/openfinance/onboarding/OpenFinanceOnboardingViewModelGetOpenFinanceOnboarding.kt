/*
 * Fetches onboarding content for the view model and posts the outcome as UI state: loading, then
 * success with the response, or an error state split into network, API (code and detail) and other
 * failures (stack trace).
 */
package com.mercadopago.android.moneyin.v2.openfinance.onboarding

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorException
import com.mercadopago.android.moneyin.v2.commons.data.exception.NetworkErrorException

private suspend fun OpenFinanceOnboardingViewModel.getOpenFinanceOnboarding() {
    // Posted before the suspending call, so loading always precedes the result state.
    postState(OnboardingLoadingState)
    runCatching {
        onboardingApi.getOnboarding()
    }.onSuccess { onboarding ->
        postState(OnboardingSuccessState(onboarding))
    }.onFailure { error ->
        when (error) {
            is NetworkErrorException -> OnboardingNetworkErrorState
            is ApiErrorException -> OnboardingErrorState(error.code, error.detail)
            else -> OnboardingErrorState(detail = error.stackTraceToString())
        }.let(::postState)
    }
}
