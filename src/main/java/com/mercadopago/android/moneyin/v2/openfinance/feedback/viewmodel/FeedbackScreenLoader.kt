/*
 * Fetches the feedback for a pay-in and publishes the outcome through screenState, starting with
 * LoadingState. A fetch that returns normally but carries neither a redirect nor a model still
 * ends in a generic ErrorState rather than staying on loading.
 */
package com.mercadopago.android.moneyin.v2.openfinance.feedback.viewmodel

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorException
import com.mercadopago.android.moneyin.v2.commons.data.exception.NetworkErrorException

internal suspend fun OpenFinanceFeedbackViewModel.loadFeedbackScreen(payinId: String) {
    screenState.setValue(LoadingState)

    // runCatching routes any exception from the fetch into onFailure, so a thrown error becomes an
    // error state instead of propagating to the caller.
    runCatching { feedbackApi.fetch(payinId) }
        .onSuccess { feedback ->
            when {
                // Redirect is checked first, so a response carrying both a redirect and a model
                // goes to RedirectState.
                feedback?.redirect != null -> screenState.setValue(RedirectState(feedback.redirect))
                feedback?.model != null -> screenState.setValue(SuccessState(feedback))
                else -> screenState.setValue(ErrorState())
            }
        }
        .onFailure { error ->
            val errorState = when (error) {
                is NetworkErrorException -> NetworkErrorState
                is ApiErrorException -> ErrorState(errorCode = error.code, errorDetail = error.detail)
                else -> ErrorState(errorDetail = error.stackTraceToString())
            }
            screenState.setValue(errorState)
        }
}
