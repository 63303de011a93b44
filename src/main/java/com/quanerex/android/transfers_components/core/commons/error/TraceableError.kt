/*
 * Wraps a caught exception with an optional Retrofit response and two fallback codes, picks a
 * ComponentsErrorCodes value from the exception's type, and turns the details into pretty-printed
 * JSON. errorCode is worked out again on every read from the wrapped exception.
 * getStacktraceDetail puts that code, the response status, the x-request-id header and the stack
 * trace into a StacktraceDetailDTO, which Gson then encodes.
 */
package com.quanerex.android.transfers_components.core.commons.error

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import com.google.gson.GsonBuilder
import com.quanerex.android.transfers_components.core.commons.error.ComponentsErrorCodes.Companion.httpErrors
import com.quanerex.android.transfers_components.core.commons.error.ComponentsErrorCodes.FORBIDDEN_ERROR
import com.quanerex.android.transfers_components.core.commons.error.ComponentsErrorCodes.GENERIC_ERROR
import com.quanerex.android.transfers_components.core.commons.error.ComponentsErrorCodes.ILLEGAL_STATE_ERROR
import com.quanerex.android.transfers_components.core.commons.error.ComponentsErrorCodes.NO_INTERNET
import com.quanerex.android.transfers_components.core.commons.error.ComponentsErrorCodes.NULL_MODEL_ERROR
import com.quanerex.android.transfers_components.core.commons.error.ComponentsErrorCodes.REDIRECT_ERROR
import com.quanerex.android.transfers_components.core.commons.error.model.StacktraceDetailDTO
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response

internal data class TraceableError(
    val exception: Exception,
    val retrofitResponse: Response<*>? = null,
    val apiErrorCode: ComponentsErrorCodes = ComponentsErrorCodes.GENERIC_ERROR,
    val serviceError: ComponentsErrorCodes = ComponentsErrorCodes.GENERIC_ERROR
) : Exception() {

    val errorCode: ComponentsErrorCodes
        get() {
            // apiErrorCode is only a starting value: every branch below overwrites it except an
            // HttpException whose status is outside httpErrors, so it survives only in that case.
            var errorCodeToSet = apiErrorCode
            when(exception) {
                is HttpException -> {
                    if (exception.response()?.code() in httpErrors) {
                        errorCodeToSet = FORBIDDEN_ERROR
                    }
                }
                is NullPointerException -> {
                    errorCodeToSet = NULL_MODEL_ERROR
                }
                is IllegalStateException -> {
                    errorCodeToSet = ILLEGAL_STATE_ERROR
                }
                is ActivityNotFoundException -> {
                    errorCodeToSet = REDIRECT_ERROR
                }
                is IOException -> {
                    errorCodeToSet = NO_INTERNET
                }
                else -> {
                    errorCodeToSet = GENERIC_ERROR
                }
            }
            // Any result equal to GENERIC_ERROR, whether from the else branch or from apiErrorCode
            // itself, falls back to serviceError; for example, a plain RuntimeException yields
            // serviceError.
            if (errorCodeToSet == GENERIC_ERROR) {
                errorCodeToSet = serviceError
            }
            return errorCodeToSet
        }

    /**
     * Null when no response was attached.
     */
    val statusCode: Int? get() = retrofitResponse?.code()

    @SuppressLint("NewApi")
    fun getStacktraceDetail(): String {
        // Without a response the request id is null and the status code becomes the text "null",
        // since toString runs on a nullable Int; a response lacking the header gives an empty
        // request id.
        return StacktraceDetailDTO(
            number = this.errorCode.value,
            responseRequestIdHeader = this.retrofitResponse?.let { it.headers()["x-request-id"] ?: "" },
            responseStacktrace = "${exception::class.java.simpleName}: ${this.exception.stackTraceToString()}",
            responseStatusCode = this.retrofitResponse?.code().toString(),
            serviceError = this.serviceError.name
        ).let { GsonBuilder().setPrettyPrinting().create().toJson(it) }
    }
}
