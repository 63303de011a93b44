package com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.presentation

import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain.model.PixLimitsConfirmationModal
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain.model.PixLimitsUiModel
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain.state.CalculatorState
import com.quanerex.android.da_management.features.mlb.pix.limits.network.request.LimitUpdateRequest

/**
 * Each subtype is handled by the activity's observer; a new subtype needs a branch there.
 */
sealed class PixLimitsCalculatorUiState {
    /** The idle UI state. */
    object Idle : PixLimitsCalculatorUiState()

    /** The loading UI state. */
    object Loading : PixLimitsCalculatorUiState()

    /** State when the confirmation modal should be presented. */
    data class ShowConfirmModal(val modal: PixLimitsConfirmationModal?) : PixLimitsCalculatorUiState()

    /** State after the limit selection. */
    data class OnValidateAmount(val data: CalculatorState) : PixLimitsCalculatorUiState()

    /** State for a request to patch the limits */
    data class RequestUpdateLimit(val limitUpdateRequest: LimitUpdateRequest) : PixLimitsCalculatorUiState()

    /** State for the service request track. */
    object TrackServiceRequest : PixLimitsCalculatorUiState()

    /** State for the service modal request track. */
    object TrackModalServiceRequest : PixLimitsCalculatorUiState()

    /** The success UI state, when the limits pix info has been obtained. */
    data class Success(val data: PixLimitsUiModel) : PixLimitsCalculatorUiState()

    /** The redirection UI state. */
    data class Redirect(val deeplink: String) : PixLimitsCalculatorUiState()

    /** The startNewFlow UI state. */
    object StartNewFlow : PixLimitsCalculatorUiState()

    /** An error occurred. */
    data class Error(val exception: Exception) : PixLimitsCalculatorUiState()
}
