/*
 * Wraps a caught exception with an optional Retrofit response and an API error code. Callers can
 * then derive the error code, the request id header, the HTTP status and a pretty-printed JSON
 * detail.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.utils.errorScreenHandler

import com.google.gson.GsonBuilder
import com.mercadopago.android.transfers_dashboard.core.commons.exceptions.data.StacktraceDetailDto
import retrofit2.Response

data class TraceableError(
    val exception: Exception,
    private val retrofitResponse: Response<*>? = null,
    private val apiErrorCode: ErrorCodes = ErrorCodes.GENERIC_ERROR
) :
    Exception() {

    companion object {
        private const val HEADER_REQUEST_ID_KEY: String = "x-request-id"
    }

    fun getErrorCode(): ErrorCodes = ErrorCodes.fromException(
        exception = exception,
        apiCode = apiErrorCode
    )

    fun getRequestId(): String? {
        // This is null without a response, and an empty string when the response lacks the
        // x-request-id header.
        return retrofitResponse?.let { it.headers().get(HEADER_REQUEST_ID_KEY) ?: "" }
    }

    fun getStacktraceDetail(): String {
        val detail = "${exception.javaClass.simpleName}: ${exception.message}"
        // With no response, the null code prints as the text "null", so statusCode becomes "null".
        val trace = retrofitResponse?.code().toString()
        val errorDescription = GsonBuilder().setPrettyPrinting().create().toJson(
            StacktraceDetailDto(
                exception = detail,
                statusCode = trace
            )
        )
        return errorDescription + ""
    }

    fun getStatusCode(): Int? = retrofitResponse?.code()
}
