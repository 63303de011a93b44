/*
 * Applies normal, low-light and dynamic-dimming design customizations through the view model's
 * customization use case. It maps the outcome onto the customization state: Loading first, then
 * Success or an Error carrying a message.
 */
package com.quanerex.android.livenessdetection.facetec.presentation

import com.quanerex.android.livenessdetection.facetec.presentation.uistate.CustomizationUiState
import com.quanerex.android.livenessdetection.shared.networking.NetworkResult
import unnamed.LDDesignCustomization

internal suspend fun LDFaceTecViewModel.runCustomization(
    normalCustomization: LDDesignCustomization?,
    lowLightCustomization: LDDesignCustomization?,
    designDynamicDimming: LDDesignCustomization?,
) {
    _customizationState.postValue(CustomizationUiState.Loading)

    try {
        // Any of the three customizations may be null, and all three are passed to the use case
        // unchanged.
        val result = customizationUseCase.execute(
            normalCustomization,
            lowLightCustomization,
            designDynamicDimming,
        )
        when (result) {
            is NetworkResult.Success -> {
                _customizationState.postValue(CustomizationUiState.Success)
            }

            is NetworkResult.Failure -> {
                _customizationState.postValue(
                    CustomizationUiState.Error(
                        result.throwable.message ?: "Failed to apply customization",
                    ),
                )
            }
        }
    } catch (e: Exception) {
        // An exception thrown by the use case, rather than returned as a Failure, also ends as
        // Error, with its own fallback text.
        _customizationState.postValue(
            CustomizationUiState.Error(
                e.message ?: "Unexpected error applying customization",
            ),
        )
    }
}
