/*
 * Lists the states the enrollment view model posts to its screen: processing with a status text,
 * two error variants that each hold a nullable Error, a finish state carrying the exception that
 * stopped setup, and the enrollment result.
 */
package com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.ui.view.uistate

import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollment.data.entities.DSEnrollment
import com.quanerex.android.security_two_fa.totpinapp.model.Error

internal sealed class QrEnrollmentUiState {
    data class DataProcessing(val dataStatus: String) : QrEnrollmentUiState()

    data class ErrorUI(val error: Error?) : QrEnrollmentUiState()

    data class ErrorsUX(val error: Error?) : QrEnrollmentUiState()

    data class FinishView(val trackableException: TrackableException) : QrEnrollmentUiState()

    data class ResultUI(val result: DSEnrollment) : QrEnrollmentUiState()
}
