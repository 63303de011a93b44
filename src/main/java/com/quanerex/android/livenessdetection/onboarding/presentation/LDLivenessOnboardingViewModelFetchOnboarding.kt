/*
 * Fetches the onboarding configuration for a callback URL, initiative id and transaction id, then
 * moves the view model to a screen based on the outcome. On success it stores the result's track
 * data in the shared holder and keeps the result on the view model. It posts the response, clears
 * loading and then navigates. On failure it clears loading and navigates to an error state.
 */
package com.quanerex.android.livenessdetection.onboarding.presentation

import com.quanerex.android.livenessdetection.shared.domain.exceptions.LDBioInitializationException
import com.quanerex.android.livenessdetection.shared.domain.models.LDBioException
import com.quanerex.android.livenessdetection.shared.domain.models.LDTrackDataHolder
import com.quanerex.android.livenessdetection.shared.networking.NetworkResult

suspend fun LDLivenessOnboardingViewModel.fetchOnboarding(
    initiativeId: String,
    transactionId: String,
    callbackUrl: String,
    forceToLanding: Boolean,
    stateBeforeLoading: Configurable?,
){
    val response = onboardingUseCase.repository.getOnboarding(mapOf("callback_url" to callbackUrl, "initiative_id" to initiativeId, "transaction_id" to transactionId))
    when (response) {
        is NetworkResult.Success -> {
            val result = response.data
            LDTrackDataHolder.trackData = result.trackData
            onboarding = result
            onboardingLiveData.postValue(response)
            loadingLiveData.postValue(false)
            // A captcha that was showing before loading is restored instead of choosing a new
            // screen, unless forceToLanding is set.
            if(!forceToLanding && stateBeforeLoading is Configurable.Captcha){
                navigateTo(stateBeforeLoading)
                return
            }
            // forceToLanding overrides the server's start screen. Otherwise only
            // "locked_user_screen" maps to TemporalBlocked, and any other value goes to Landing.
            val configuration = if(forceToLanding) {
                Configurable.Landing
            } else {
                when (result.startScreen) {
                    "locked_user_screen" -> Configurable.TemporalBlocked
                    else -> Configurable.Landing
                }
            }
            navigateTo(configuration)
        }
        is NetworkResult.Failure -> {
            loadingLiveData.postValue(false)
            // A failure that is already an LDBioException passes through unchanged. Any other
            // throwable is wrapped with its message, or a fallback text when the message is null,
            // and code 0.
            val exception = response.exception as? LDBioException
                ?: LDBioInitializationException(
                    response.exception.message
                        ?: "Unknown error during onboarding",
                    0,
                    "LDLivenessFragment",
                )
            navigateTo(Configurable.Error(exception))
        }
    }
}
