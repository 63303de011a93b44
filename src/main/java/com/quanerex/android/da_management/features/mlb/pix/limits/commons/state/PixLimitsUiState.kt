/*
 * Lists every state the Pix limits screen can take: idle, loading, a mapped model, an error, a
 * deeplink to redirect to, or a signal to track the request.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.commons.state

import com.quanerex.android.da_management.commons.entities.ui.UiModel

sealed class PixLimitsUiState {
    object Idle : PixLimitsUiState()
    object Loading : PixLimitsUiState()
    data class Success(val modelData: UiModel) : PixLimitsUiState()
    data class Error(val exception: Exception) : PixLimitsUiState()
    data class Redirect(val deeplink: String) : PixLimitsUiState()
    object TrackServiceRequest : PixLimitsUiState()
}
