/*
 * Shows full-screen errors through the shared ErrorHandler for the BIO component. One path turns a
 * BioException into an error context with its level, screen, status code and a stacktrace detail,
 * plus an optional action. The other path shows a fixed socket-timeout error.
 */
package com.quanerex.android.liveness_detection.liveness.utils

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction
import com.quanerex.android.liveness_detection.liveness.exceptions.BioException
import java.net.SocketTimeoutException

class ErrorHandlerUtils {

    companion object {

        fun showBioError(view: View, function: (() -> Unit)?, bioException: BioException) {
            // The detail is the text form of a two-key map, such as {stacktrace=..., message=...},
            // so a null message shows up as the word null.
            val detail = mapOf(
                "stacktrace" to bioException.stackTraceToString(),
                "message" to bioException.message
            ).toString()
            val errorContext = ErrorContextBuilder(
                component = "BIO",
                level = bioException.errorValue.toInt(),
                screen = bioException.screen
            ).apply {
                setStatusCode(bioException.statusCode)
                setDetail(detail)
            }.build()

            val action = ScreenAction(action = function)

            // The view must be a ViewGroup here, or the cast throws ClassCastException before
            // anything is shown.
            ErrorHandler.showScreenErrorFor(
                view = view as ViewGroup,
                throwable = bioException,
                errorContext = errorContext,
                action = action
            )
        }

        fun showSocketTimeoutError(
            view: View
        ) {
            val errorContext = ErrorContextBuilder(
                component = "BIO",
                level = 0,
                screen = "default_screen",
            ).build()

            // This exception is built only to describe the error and is never thrown. The context
            // carries level 0 and sets no status code or detail.
            val throwable = SocketTimeoutException("Socket Timeout")

            ErrorHandler.showScreenErrorFor(
                view = view as ViewGroup,
                throwable = throwable,
                errorContext = errorContext,
                action = null
            )
        }
    }
}
