/*
 * Initializes the FaceTec SDK with the given configuration and publishes progress on the SDK init
 * state. A Success holding true posts Initialized and then refreshes the SDK status in a separate
 * coroutine. A false value or a Failure goes to handleFaceTecError, and a thrown exception becomes
 * an InitializationError.
 */
package com.quanerex.android.livenessdetection.facetec.presentation

import androidx.lifecycle.viewModelScope
import com.quanerex.android.livenessdetection.facetec.domain.models.config.LDFaceTecConfig
import com.quanerex.android.livenessdetection.facetec.presentation.uistate.SdkInitUiState
import com.quanerex.android.livenessdetection.shared.domain.exceptions.LDBioExceptionFactory
import com.quanerex.android.livenessdetection.shared.domain.models.LDErrorUXCode
import com.quanerex.android.livenessdetection.shared.networking.NetworkResult
import kotlinx.coroutines.launch

internal suspend fun LDFaceTecViewModel.runInitializeSdk(config: LDFaceTecConfig) {
    _sdkInitState.postValue(SdkInitUiState.Initializing)

    try {
        val result = initializeFaceTecUseCase.execute(config)
        when (result) {
            is NetworkResult.Success -> {
                if (result.value) {
                    _sdkInitState.postValue(SdkInitUiState.Initialized)
                    // The refresh runs in viewModelScope on the view model's dispatcher, so this
                    // function does not wait for it, and it is cancelled together with the view
                    // model.
                    viewModelScope.launch(dispatcher) {
                        runUpdateSdkStatus()
                    }
                } else {
                    // A Success holding false carries no throwable, so null is passed.
                    handleFaceTecError(null)
                }
            }

            is NetworkResult.Failure -> {
                handleFaceTecError(result.throwable)
            }
        }
    } catch (e: Exception) {
        val exception = LDBioExceptionFactory.create(
            code = LDErrorUXCode.UNHANDLED_RUNTIME_EXCEPTION_CUSTOM_ERROR_CODE.value,
            systemMessage = e.message ?: "Unexpected error during initialization",
            internalCode = "LDFaceTecActivity",
        )
        _sdkInitState.postValue(SdkInitUiState.InitializationError(exception))
    }
}
