/*
 * Turns a PVException, or a network failure with no exception, into an error context tagged "PVA"
 * and passes it with the view to ErrorHandler. The code and screen come from the exception's
 * errorValue and screen. Only showPVError adds the status code and a detail string, and only the
 * full-screen methods carry a callback.
 */
package com.quanerex.android.personvalidation.shared.presentation

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.personvalidation.shared.domain.PVException
import java.net.SocketTimeoutException

object PVErrorDialogs {
    /**
     * The view must be a ViewGroup or the cast throws ClassCastException. A null function is
     * passed on unchanged inside the ScreenAction.
     */
    fun showPVError(view: View, function: (() -> Unit)?, pvException: PVException) {
        // Kotlin's map toString gives "{stacktrace=..., message=...}", so a null message shows as
        // "message=null".
        val errorDetail = mapOf(
            "stacktrace" to pvException.stackTraceToString(),
            "message" to pvException.message
        ).toString()

        val errorContextBuilder = ErrorContextBuilder("PVA", pvException.errorValue.toInt(), pvException.screen)
        errorContextBuilder.withStatusCode(pvException.statusCode)
        errorContextBuilder.withDetail(errorDetail)
        val errorContext = errorContextBuilder.build()

        ErrorHandler.showScreenErrorFor(
            view as ViewGroup,
            pvException,
            errorContext,
            ScreenAction(action = function)
        )
    }

    /**
     * The context holds only the code and screen, and the null last argument gives the snackbar no
     * action callback.
     */
    fun showError(view: View, pvException: PVException) {
        val errorContext = ErrorContextBuilder("PVA", pvException.errorValue.toInt(), pvException.screen)
            .build()

        ErrorHandler.showSnackBarErrorWithAction(
            view as ViewGroup,
            pvException,
            errorContext,
            null
        )
    }

    /**
     * Reports a SocketTimeoutException created here, with code -1009 and an empty screen name. The
     * view is already typed as a ViewGroup, so no cast is needed, and retryListener becomes the
     * screen action.
     */
    fun showNetworkError(view: ViewGroup, retryListener: () -> Unit) {
        val errorContext = ErrorContextBuilder("PVA", -1009, "")
            .build()

        ErrorHandler.showScreenErrorFor(
            view,
            SocketTimeoutException("Socket Timeout"),
            errorContext,
            ScreenAction(action = retryListener)
        )
    }
}
