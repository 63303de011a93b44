/*
 * Handles a camera initialization failure from a face session by first retrying onboarding, then
 * falling back to a camera issue screen or an error. Retrying needs all three values in saved
 * state; if any is missing, the code goes straight to the fallback.
 */
package com.quanerex.android.livenessdetection.onboarding.presentation

import com.quanerex.android.livenessdetection.facetec.domain.models.LDFaceTecSession
import com.quanerex.android.livenessdetection.onboarding.presentation.uistate.LivenessUiState
import com.quanerex.android.livenessdetection.shared.domain.exceptions.LDBioExceptionFactory
import com.quanerex.android.livenessdetection.shared.domain.models.LDErrorUXCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LDLivenessUiViewModel.handleCameraInitializationIssue(result: LDFaceTecSession){
    //Get Onboarding Configuration from SavedState
    val initiativeId: String? = onboardingViewModel.savedState.get<String>("initiative_id")
    val transactionId: String? = onboardingViewModel.savedState.get<String>("transaction_id")
    val callbackURL: String? = onboardingViewModel.savedState.get<String>("callback_url")

    // Contabilizar reintentos
    initiativeId?.let { id ->
        transactionId?.let { transId ->
            callbackURL?.let { callback ->
                if (onboardingViewModel.retryCount < 2) {
                    onboardingViewModel.retryCount++
                    onboardingViewModel.fetchOnboarding(id, transId, callback, true)
                    return
                } else {
                    onboardingViewModel.retryCount = 0
                }
            }
        }
    }

    // The flag check runs on the IO dispatcher before the branch is chosen.
    val showCameraIssueScreen = withContext(Dispatchers.IO) {
        onboardingViewModel.shouldShowCameraIssueScreen()
    }
    if(showCameraIssueScreen){
        // If no onboarding has been stored, this branch navigates nowhere.
        onboardingViewModel.onboarding?.let {
            navigateTo(LivenessUiState.CameraIssue(it))
        }
    } else {
        // The error carries the camera initialization UX code and the name of the session status.
        showError(
            LDBioExceptionFactory.getFaceTecException(
                LDErrorUXCode.INITIALIZATION_CAMERA_ERROR_CODE.value,
                "face_tec - ${result.status.name}",
                "LDLivenessFragment",
            ),
        )
    }
}
