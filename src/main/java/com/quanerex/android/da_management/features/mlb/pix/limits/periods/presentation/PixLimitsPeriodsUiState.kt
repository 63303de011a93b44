/*
 * Lists every state the periods screen can be in: plain objects without data, and data classes
 * carrying the period to update, the redirect link after success, the loaded model, an exception
 * with its path, or an optional confirmation modal. The activity's when has a branch for each
 * state, so a new state also needs a branch there.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.periods.presentation

import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain.model.PixLimitsConfirmationModal
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain.model.PixLimitsUiModel

internal sealed class PixLimitsPeriodsUiState {

    object Idle : PixLimitsPeriodsUiState()
    object Dismissed : PixLimitsPeriodsUiState()
    object Reset : PixLimitsPeriodsUiState()
    object TrackModalServiceRequest : PixLimitsPeriodsUiState()
    object TrackServiceRequest : PixLimitsPeriodsUiState()

    data class RequestUpdatePeriod(
        val period: String
    ) : PixLimitsPeriodsUiState()

    data class OnRequestUpdatePeriodSuccess(
        val redirectLink: String
    ) : PixLimitsPeriodsUiState()

    data class Success(
        val data: PixLimitsUiModel
    ) : PixLimitsPeriodsUiState()

    /**
     * The activity reads only exception.message; the path is carried but not used there.
     */
    data class Error(
        val exception: Exception,
        val path: String
    ) : PixLimitsPeriodsUiState()

    data class ShowConfirmModal(
        val modal: PixLimitsConfirmationModal?
    ) : PixLimitsPeriodsUiState()
}
