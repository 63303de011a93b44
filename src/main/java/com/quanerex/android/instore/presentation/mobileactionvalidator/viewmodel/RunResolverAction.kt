/*
 * Runs a deeplink through the view model's mobile action executor and mirrors each stage in the
 * state flow. It first shows a loading state, then replaces it with a success or error event and
 * clears loading.
 */
package com.quanerex.android.instore.presentation.mobileactionvalidator.viewmodel

import android.content.Context

internal suspend fun ISMobileActionsResolverValidatorViewModel.runResolverAction(deeplink: String, context: Context) {
    _state.value = _state.value.copy(
        statusMessage = "Executing...",
        isLoading = true
    )

    val result = mobileActionExecutor.executeViaRouter(context, deeplink, true)
    // Both branches copy from the current state, so fields not named here survive. statusMessage
    // is cleared either way, and a failure with a null message is reported as "Unknown error".
    _state.value = result.fold(
        onSuccess = {
            _state.value.copy(
                statusMessage = null,
                hasError = false,
                event = ISMobileActionsResolverValidatorViewModel.ResolverEvent.Success("✅ Resolver ejecutado correctamente"),
                isLoading = false
            )
        },
        onFailure = { exception ->
            val errorMessage = exception.message ?: "Unknown error"
            val currentState = _state.value.copy(isLoading = false)
            val errorState = currentState.copy(
                statusMessage = null,
                hasError = true,
                event = ISMobileActionsResolverValidatorViewModel.ResolverEvent.Error(errorMessage)
            )
            errorState
        }
    )
}
