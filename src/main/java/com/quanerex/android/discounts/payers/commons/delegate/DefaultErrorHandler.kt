/*
 * Maps a thrown error to the error snackbar message the screen should show, and passes the
 * caller's retry action to the kinds that offer a retry. The method keeps no state, and the
 * caller's extracted message is used only for a RequestException, where it outranks the response's
 * own message.
 */
package com.quanerex.android.discounts.payers.commons.delegate

import com.quanerex.android.discounts.payers.commons.exceptions.ApiErrorDiscountsCenterException
import com.quanerex.android.discounts.payers.commons.exceptions.HomeNoPaginationDiscountsCenterException
import com.quanerex.android.discounts.payers.commons.exceptions.NetworkErrorDiscountsCenterException
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarMessage
import com.quanerex.android.discounts.payers.location.exceptions.LocationRequestException
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

internal class DefaultErrorHandler : ApiErrorDelegate {

    override fun apiErrorHandler(
        error: Throwable,
        extractedErrorMessage: String,
        retryAction: () -> Unit
    ): SnackbarMessage.ErrorMessage {
        // Branches are tried from top to bottom and the first match wins, so an API or request
        // exception is handled by its own branch even if it would also match the IOException check
        // below.
        return when {
            error is ApiErrorDiscountsCenterException -> {
                with(error.body.displayError) {
                    // Server text is shown only when both title and message are non-empty;
                    // otherwise a generic snackbar still carries the request id and code.
                    if (title.isNullOrEmpty() || message.isNullOrEmpty()) {
                        SnackbarMessage.GenericErrorSnackbar(
                            requestId = error.requestId,
                            code = error.code
                        )
                    } else {
                        SnackbarMessage.DiscountCenterError(
                            icon,
                            title,
                            message,
                            error.requestId,
                            error.code,
                            retryAction
                        )
                    }
                }
            }
            error is RequestException -> {
                // A missing response or message becomes an empty string, so the checks below only
                // need to test for emptiness.
                val errorMessage = error.response?.message ?: ""
                when {
                    // An unknown-host cause wins over any message and yields a connection error
                    // with retry.
                    error.cause is UnknownHostException -> SnackbarMessage.ConnectionErrorSnackbar(retryAction)
                    extractedErrorMessage.isNotEmpty() -> SnackbarMessage.MessageText(
                        extractedErrorMessage
                    )
                    errorMessage.isNotEmpty() -> SnackbarMessage.MessageText(errorMessage)
                    else -> SnackbarMessage.GenericErrorSnackbar()
                }
            }
            error is IOException || error is NetworkErrorDiscountsCenterException -> SnackbarMessage.ConnectionErrorSnackbar(
                retryAction
            )
            error is TimeoutException -> SnackbarMessage.TimeoutError(retryAction)
            error is LocationRequestException -> SnackbarMessage.LocationError()
            // This is an equality check against a single instance, not a type check.
            error == HomeNoPaginationDiscountsCenterException -> SnackbarMessage.NoPaginationMessage()
            else -> SnackbarMessage.GenericErrorSnackbar()
        }
    }
}
