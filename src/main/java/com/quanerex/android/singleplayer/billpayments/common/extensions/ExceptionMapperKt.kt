/*
 * Converts any Throwable into a BillPaymentsException subtype, attaching the request URL, HTTP
 * code and response body from an optional Retrofit response where that subtype takes them. Each
 * branch keeps the throwable's message and falls back to fixed text when the message is null.
 */
package com.quanerex.android.singleplayer.billpayments.common.extensions

import com.google.gson.JsonParseException
import com.quanerex.android.singleplayer.billpayments.common.exception.NoInternetException
import com.quanerex.android.singleplayer.billpayments.common.networking.BillPaymentsException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlin.KotlinNullPointerException
import retrofit2.Response

internal fun Throwable.toBillPaymentsException(response: Response<*>?): BillPaymentsException {
    // With a null response, calling toString on the null URL gives the string "null", and the HTTP
    // code is null.
    val paths = response?.raw()?.request?.url.toString()
    val httpCode = response?.code()
    val errorBody = response?.body()?.toString() ?: "No body available."

    // Branch order matters: SocketTimeoutException is also an IOException, so the timeout branch
    // must come before the connection branch, or timeouts would be reported as lost connectivity.
    return when (this) {
        is TimeoutException, is SocketTimeoutException -> BillPaymentsException.TimeOutErrorException(
            url = paths,
            errorMessage = message ?: "Timeout error.",
            code = httpCode,
            body = errorBody
        )

        is NoInternetException, is IOException -> BillPaymentsException.InternetConnectionErrorException(
            url = paths,
            errorMessage = message ?: "Internet connection lost.",
            code = httpCode,
            body = errorBody
        )

        is JsonParseException, is IllegalStateException -> BillPaymentsException.InvalidModelErrorException(
            errorMessage = message ?: "Failed to parse the model or invalid JSON format."
        )

        is KotlinNullPointerException, is IllegalArgumentException -> BillPaymentsException.InvalidDeeplinkErrorException(
            errorMessage = message ?: "Failed to process the deeplink. It may be null or malformed"
        )

        else -> BillPaymentsException.UnknownErrorException(
            url = paths,
            errorMessage = message ?: "An unknown error occurred while processing the request.",
            code = httpCode,
            body = errorBody
        )
    }
}
