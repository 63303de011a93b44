/*
 * Shows a full-screen error in a view container through ErrorHandler, with a context tagged REC
 * that carries the numeric error value, the screen name and any status code or detail.
 * showErrorNoAction makes the same call with no retry action.
 */
package com.quanerex.android.accountrelationships.commons.ui.errorHandler

import android.view.ViewGroup
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.ScreenAction

object ErrorHandlerUtils {

    fun showError(
        container: ViewGroup,
        statusCode: Int?,
        errorValue: String,
        detail: String?,
        screen: String,
        throwable: Throwable,
        retryListener: (() -> Unit)?
    ) {
        // errorValue must parse as an integer, for example "01" becomes 1; otherwise toInt throws
        // NumberFormatException before anything is shown.
        val errorContextBuilder = ErrorContextBuilder(
            component = "REC",
            value = errorValue.toInt(),
            screen = screen
        ).apply {
            statusCode?.let { setStatusCode(it) }
            detail?.let { setDetail(it) }
        }

        ErrorHandler.showScreenErrorFor(
            container = container,
            throwable = throwable,
            errorContext = errorContextBuilder.build(),
            screenAction = retryListener?.let {
                ScreenAction(
                    buttonText = "",
                    action = { it() }
                )
            }
        )
    }

    fun showErrorNoAction(
        it: ErrorHandlerUtils,
        container: ViewGroup,
        throwable: Throwable,
        errorValue: String,
        statusCode: Int?,
        detail: String?,
        screen: String
    ) = showError(container, statusCode, errorValue, detail, screen, throwable, null)
}
