/*
 * Wraps a caught exception with an optional Retrofit response and an API error code, and derives
 * diagnostic values from them: status code, request id, error UX headers, content type and a JSON
 * summary of the stack trace. Values that come from the response fall back to null or an empty
 * string when there is no response.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

import com.google.gson.GsonBuilder
import com.mercadopago.android.moneyout.commons.exceptions.data.StacktraceDetailDTO
import com.mercadopago.android.moneyout.commons.extensions.getHeaderValue
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.dto.DynamicErrorUxDTO
import retrofit2.Response

data class TraceableError(
    val exception: Exception,
    private val retrofitResponse: Response<out Any?>? = null,
    var apiErrorCode: ErrorCodes = ErrorCodes.GENERIC_ERROR,
) : Exception() {

    /**
     * Computed again on every read from the exception and the current apiErrorCode, which can
     * change because it is a var.
     */
    val errorCode: ErrorCodes
        get() = ErrorCodes.fromException(exception, apiErrorCode)

    /**
     * Throws NumberFormatException if the code's value is not a numeric string.
     */
    val apiErrorCodeValue: Int
        get() = apiErrorCode.value.toInt()

    val responseCode
        get() = retrofitResponse?.code()

    fun bodyContainsNoHealthyUpstream(): Boolean? {
        return retrofitResponse?.let { response ->
            val body = response.errorBody()
            // Calling string() reads the OkHttp error body, which can only be read once, so a
            // later call does not get the same text.
            body?.string()?.contains("no healthy upstream")
        }
    }

    val requestId: String
        get() = retrofitResponse?.getHeaderValue("x-request-id") ?: ""

    fun getRequestErrorUXHeaders() = DynamicErrorUxDTO(
        errorUxHeader = retrofitResponse?.getHeaderValue(DynamicErrorUXHeader.ERROR_UX_HEADER_KEY.headerName) ?: "",
        errorUxOrigin = retrofitResponse?.getHeaderValue(DynamicErrorUXHeader.ERROR_UX_HEADER_KEY_ORIGIN.headerName) ?: ""
    )

    val statusCode
        get() = retrofitResponse?.code()

    val stacktraceDetail: String
        get() {
            val stacktraceDTO = StacktraceDetailDTO(
                title = "${exception::class.java.simpleName}: ${exception.message}",
                detail = exception.stackTraceToString().take(600),
                errorUxCode = statusCode.toString()
            )
            val jsonToSend =
                GsonBuilder().setPrettyPrinting().create().toJson(stacktraceDTO)
            return jsonToSend
        }

    val contentType: String?
        get() = retrofitResponse?.getHeaderValue("Content-Type")

    val forceCustomViewHeader: String?
        get() = retrofitResponse?.getHeaderValue(DynamicErrorUXHeader.ERROR_UX_CUSTOM_VIEW_FORCE_HEADER_VALUE.headerName)
}
