/*
 * Starts a liveness session for the given session id and turns the outcome into liveness state
 * updates. After LivenessLoading, a successful or non-cancelled session is stored in
 * faceTecSession and posted as LivenessSuccess. A user cancellation only sets the cancelled flag,
 * and failures or thrown exceptions become LivenessError.
 */
package com.quanerex.android.livenessdetection.facetec.presentation

import com.quanerex.android.livenessdetection.facetec.domain.models.LDFaceTecSessionStatus
import com.quanerex.android.livenessdetection.facetec.presentation.uistate.LivenessUiState
import com.quanerex.android.livenessdetection.shared.networking.NetworkResult

internal suspend fun LDFaceTecViewModel.runStartLivenessValidation(sessionId: String) {
    _livenessState.postValue(LivenessUiState.LivenessLoading)

    try {
        val result = startLivenessSessionUseCase.execute(sessionId)
        when (result) {
            is NetworkResult.Success -> {
                // An unsuccessful session is still posted as LivenessSuccess unless its status is
                // USER_CANCELLED, so observers can receive a LivenessSuccess whose isSuccessful is
                // false.
                if (result.value.isSuccessful) {
                    faceTecSession = result.value
                    _livenessState.postValue(LivenessUiState.LivenessSuccess(result.value))
                } else {
                    // A cancelled session is reported apart from the session result.
                    if (result.value.status == LDFaceTecSessionStatus.USER_CANCELLED) {
                        // On cancellation faceTecSession is left unchanged and the liveness state
                        // stays at LivenessLoading.
                        _userCancelled.postValue(true)
                    } else {
                        faceTecSession = result.value
                        _livenessState.postValue(LivenessUiState.LivenessSuccess(result.value))
                    }
                }
            }

            is NetworkResult.Failure -> {
                val message = result.throwable.message
                _livenessState.postValue(LivenessUiState.LivenessError(message ?: "Session failed"))
            }
        }
    } catch (e: Exception) {
        _livenessState.postValue(
            LivenessUiState.LivenessError(
                e.message ?: "Unexpected error during session",
            ),
        )
    }
}
