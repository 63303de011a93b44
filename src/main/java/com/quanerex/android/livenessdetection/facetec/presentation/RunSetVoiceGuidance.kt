/*
 * Turns voice guidance on or off through the voice guidance manager of the use case's repository,
 * and publishes the new flag on the voice guidance state only when that call succeeds.
 */
package com.quanerex.android.livenessdetection.facetec.presentation

import com.quanerex.android.livenessdetection.facetec.infraestructure.repository.FaceTecCustomizationRepository
import com.quanerex.android.livenessdetection.shared.networking.NetworkResult

internal suspend fun LDFaceTecViewModel.runSetVoiceGuidance(isEnabled: Boolean) {
    try {
        val repository = setVoiceGuidanceUseCase.repository as FaceTecCustomizationRepository
        // The manager call is wrapped into a NetworkResult, and a Failure leaves the voice
        // guidance state unchanged.
        val result = try {
            repository.voiceGuidanceManager.setEnabled(isEnabled)
            NetworkResult.Success(Unit)
        } catch (e: Exception) {
            NetworkResult.Failure(e)
        }
        when (result) {
            is NetworkResult.Success -> {
                _voiceGuidanceState.postValue(isEnabled)
            }

            is NetworkResult.Failure -> Unit
        }
    } catch (e: Exception) {
        // Voice guidance errors are ignored.
    }
}
