/*
 * Reports a security-code screen failure as a snackbar through the shared ErrorHandler. It fills
 * an error context with team, code, screen name, a detail combining the configured flow id with
 * the error detail, a status code and a request id. It then shows either a plain snackbar with a
 * custom message or an action snackbar built from the throwable.
 */
package com.quanerex.android.smarttokenization.commons.result

import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.errorhandler.v2.core.ErrorHandler
import com.quanerex.android.errorhandler.v2.core.model.ErrorContextBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarConfigBuilder
import com.quanerex.android.errorhandler.v2.core.model.SnackBarDuration
import com.quanerex.android.smarttokenization.core.model.Custom
import com.quanerex.android.smarttokenization.core.model.UXError
import com.quanerex.android.smarttokenization.data.SmartTokenizationConnectionException
import com.quanerex.android.smarttokenization.di.TokenizationDiContainer
import java.net.UnknownHostException

internal fun showError(layout: ConstraintLayout, error: UXError, throwable: Throwable) {
    val errorContextBuilder = ErrorContextBuilder(error.team, error.code, "SecurityCodeScreen")
    // A null error detail leaves the text ending in "Detail: ".
    val concat = "Checkout Id: ${TokenizationDiContainer.instance.getConfiguration().flowId}, " +
            "Detail: ${ error.detail ?: ""}"
    errorContextBuilder.setDetail(concat)

    // The error's own status code is used first. Otherwise a connection exception supplies its API
    // error status, and any other throwable, or a null API status, falls back to 0.
    val statusCode = error.statusCode ?: when {
        throwable is SmartTokenizationConnectionException -> throwable.apiError.status
            ?: DEFAULT_ERROR_STATUS_CODE
        else -> DEFAULT_ERROR_STATUS_CODE
    }

    errorContextBuilder.setStatusCode(statusCode)
    errorContextBuilder.setRequestId(error.xRequestId.orEmpty())

    val context = errorContextBuilder.build()
    val type = error.type
    // Custom errors show their own message for the normal duration, with no action.
    if (type is Custom) {
        val snackBarConfigBuilder = SnackBarConfigBuilder(
            type.message
        )
        snackBarConfigBuilder.setDuration(SnackBarDuration.NORMAL)
        ErrorHandler.showSnackBarError(
            layout,
            context,
            snackBarConfigBuilder.build()
        )
    } else {
        // Connection exceptions reach the handler as a new UnknownHostException, while other
        // throwables are passed through unchanged.
        val isConnectionException = throwable is SmartTokenizationConnectionException

        ErrorHandler.showSnackBarErrorWithAction(
            layout,
            if (isConnectionException) {
                UnknownHostException()
            } else throwable,
            context,
            null
        )
    }
}

/**
 * Used when neither the error nor a connection exception provides a status code.
 */
private const val DEFAULT_ERROR_STATUS_CODE = 0
