/*
 * Models, as a sealed hierarchy, every action this feature handles: user actions for going back or
 * submitting text with a selected option, and tracking events that each carry a time plus detail.
 */
package com.quanerex.android.personvalidation.documentationnumber.presentation.compose

sealed class PVDocumentationNumberAction {
    sealed class UserAction : PVDocumentationNumberAction() {
        data object BackPressed : UserAction()
        data class SubmitClicked(val text: String, val selectedOption: String) : UserAction()
    }

    sealed class Tracking : PVDocumentationNumberAction() {
        data class Redirect(val time: Long, val deeplink: String) : Tracking()
        data class ErrorModalShown(val time: Long, val errorType: String) : Tracking()
        data class SuccessResponse(val time: Long, val responseType: String) : Tracking()
        data class FailureResponse(val time: Long, val throwable: Throwable) : Tracking()
    }
}
