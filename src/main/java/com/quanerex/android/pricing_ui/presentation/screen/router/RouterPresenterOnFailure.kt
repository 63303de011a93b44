/*
 * Turns an exception into an error context tagged "SXC", choosing its code from the exception type
 * before passing it to handleError.
 */
package com.quanerex.android.pricing_ui.presentation.screen.router

import com.quanerex.android.errorhandler.utils.ErrorCodeContext
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

internal suspend fun RouterPresenter.onFailure(exception: Exception) {
    // "01" for connectivity and HTTP failures, "02" for anything else
    val code = when {
        exception is SocketTimeoutException ||
            exception is UnknownHostException ||
            exception is HttpException ->
            "01"
        else -> "02"
    }
    // The exception's toString becomes the message, so its class name and text travel with the
    // code.
    handleError(
        ErrorCodeContext(
            "SXC",
            code,
            message = exception.toString()
        )
    )
}
