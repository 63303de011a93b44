/*
 * Wraps a failure so the checkout can turn it into an error code and diagnostic data for an error
 * screen. TraceableError keeps the original exception and, for network calls, the Retrofit
 * response. getErrorCode maps the exception's type to an ErrorCodes value. The other getters read
 * the status code and headers from the response, and getStacktraceDetail packs a shortened trace
 * into pretty-printed JSON.
 */
package com.quanerex.android.transferscheckout.commons.errorscreenhandler

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.quanerex.android.transferscheckout.commons.exceptions.CheckoutStrategyException
import com.quanerex.android.transferscheckout.commons.exceptions.InvalidDeeplinkException
import com.quanerex.android.transferscheckout.commons.exceptions.InvalidStatusException
import com.quanerex.android.transferscheckout.commons.exceptions.PxBuilderError
import com.quanerex.android.transferscheckout.commons.exceptions.StartPaymentError
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.dto.DynamicErrorUxDTO
import com.quanerex.android.transferscheckout.commons.exceptions.data.StacktraceDetailDTO
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException
import retrofit2.HttpException
import retrofit2.Response

/**
 * The class extends Exception, so it can be thrown itself. journeyId is the only mutable field and
 * can be set after construction.
 */
@StabilityInferred(parameters = 0)
data class TraceableError(
    val exception: java.lang.Exception,
    private val retrofitResponse: Response<*>? = null,
    private val apiErrorCode: ErrorCodes = ErrorCodes.GENERIC_ERROR,
    var journeyId: String? = null
) : Exception() {

    fun getApiErrorCode(): Int {
        // Returns the code passed in at construction, not the one that getErrorCode works out.
        return apiErrorCode.value.toInt()
    }

    fun getErrorCode(): ErrorCodes {
        // Starting from apiErrorCode is what lets the HttpException branch keep the API's code.
        // Every other branch overwrites it, including else.
        var code = apiErrorCode
        when (exception) {
            is HttpException -> {
                // HTTP errors keep the code given by the API
            }
            is NullPointerException -> {
                code = ErrorCodes.NULL_PARAMETER
            }
            is InvalidDeeplinkException -> {
                code = ErrorCodes.REDIRECT_STATUS
            }
            is InvalidStatusException -> {
                code = ErrorCodes.ERROR_STATUS
            }
            is CheckoutStrategyException -> {
                code = ErrorCodes.CHECKOUT_STRATEGY_CONFIG
            }
            is SocketException, is SocketTimeoutException, is UnknownHostException,
            is SSLException, is StreamResetException, is ConnectionShutdownException -> {
                code = ErrorCodes.NO_INTERNET
            }
            is IllegalArgumentException -> {
                code = ErrorCodes.ILLEGAL_ARGUMENT_ERROR
            }
            is PxBuilderError -> {
                code = ErrorCodes.PX_BUILDER_ERROR
            }
            is StartPaymentError -> {
                code = ErrorCodes.START_PAYMENT_ERROR
            }
            is JsonParseException -> {
                code = ErrorCodes.SERIALIZATION_ERROR
            }
            is IOException -> {
                code = ErrorCodes.INPUT_OUTPUT_ERROR
            }
            else -> {
                code = ErrorCodes.GENERIC_ERROR
            }
        }
        return code
    }

    /**
     * Returns null when the error did not come with a Retrofit response.
     */
    fun getStatusCode(): Int? = retrofitResponse?.code()

    /**
     * Returns null when there is no response, and an empty string when the response lacks the
     * header.
     */
    fun getRequestId(): String? = retrofitResponse?.let { it.headers().get("x-request-id") ?: "" }

    fun getRequestErrorUXHeaders(): DynamicErrorUxDTO {
        // Each header follows the same rule: null with no response, empty string when the header
        // is absent.
        val errorUxHeader = retrofitResponse?.let {
            it.headers().get(DynamicErrorUXHeader.ERROR_UX_HEADER_KEY.headerName) ?: ""
        }
        val errorUxHeaderOrigin = retrofitResponse?.let {
            it.headers().get(DynamicErrorUXHeader.ERROR_UX_HEADER_KEY_ORIGIN.headerName) ?: ""
        }
        return DynamicErrorUxDTO(
            errorUxHeader = errorUxHeader,
            errorUxOrigin = errorUxHeaderOrigin
        )
    }

    fun getStacktraceDetail(): String {
        val stacktrace = StacktraceDetailDTO(
            responseStacktrace = "${exception::class.java.simpleName}: ${exception.message}",
            responseCompleteStacktrace = exception.stackTraceToString().take(600),
            responseStatusCode = retrofitResponse?.code().toString()
        )

        return GsonBuilder()
            .setPrettyPrinting()
            .create()
            .toJson(stacktrace)
    }
}
