/*
 * Lists the events the documentation-start host sends to its caller: one hands over an error
 * setter, and the others ask to navigate with a response, retry or close the flow.
 */
package com.quanerex.android.personvalidation.documentation.presentation.compose

import com.quanerex.android.personvalidation.documentation.domain.PVPersonValidationResponse

sealed class PVDocumentationStartAction {

    sealed class ErrorAction : PVDocumentationStartAction() {
        data class ProvideErrorSetter(val setter: (Throwable) -> Unit) : ErrorAction()
    }

    sealed class NavigationAction : PVDocumentationStartAction() {
        data class NavigateToNextScreen(
            val response: PVPersonValidationResponse
        ) : NavigationAction()

        data object Retry : NavigationAction()
        data object CloseFlow : NavigationAction()
    }

}
