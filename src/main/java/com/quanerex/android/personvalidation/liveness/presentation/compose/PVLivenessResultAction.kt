/*
 * Defines the events the liveness result screen can produce, in three sealed groups: navigation,
 * tracking and error handling. Because every level is sealed, a when over any group or over the
 * root can be exhaustive without an else branch.
 */
package com.quanerex.android.personvalidation.liveness.presentation.compose

import com.quanerex.android.personvalidation.liveness.domain.PVLivenessResultResponse
import com.quanerex.android.personvalidation.preloading.domain.PreloadingActionStatus

sealed class PVLivenessResultAction {
    sealed class NavigationAction : PVLivenessResultAction() {
        /**
         * Carries the deeplink of the exit action together with the redirect response it came
         * from.
         */
        data class ExecuteExitPreloading(
            val actionDeeplink: String,
            val response: PVLivenessResultResponse.Redirect,
        ) : NavigationAction()

        /**
         * Pairs the redirect deeplink with a flag that tells the handler which form the deeplink
         * takes.
         */
        data class NavigateToRedirect(
            val redirectDeeplink: String,
            val useOrchestrator: Boolean,
        ) : NavigationAction()

        data object Retry : NavigationAction()
        data object CloseFlow : NavigationAction()
    }

    sealed class Tracking : PVLivenessResultAction() {
        data class OnRedirect(val redirectDeeplink: String) : Tracking()
        data object OnPolling : Tracking()
        data object OnSuccess : Tracking()
        /**
         * Keeps the raw throwable so the tracker can report the exact failure.
         */
        data class OnFailureResponse(val throwable: Throwable) : Tracking()
        data class OnExitPreloading(
            val status: PreloadingActionStatus,
            val deeplink: String,
        ) : Tracking()
    }

    sealed class ErrorAction : PVLivenessResultAction() {
        /**
         * Carries a callback that takes a Throwable, so whoever handles this action can report
         * errors back through the setter.
         */
        data class ProvideErrorSetter(val setter: (Throwable) -> Unit) : ErrorAction()
    }
}
