package com.quanerex.android.smarttokenization.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.smarttokenization.core.track.model.ErrorInfo

/**
 * An error the backend answered with: the HTTP status, the error code, its message and the
 * causes' codes. A call that never got an answer has no status.
 */
data class ApiError(
    @SerializedName("status") val status: Int? = null,
    @SerializedName("error") val code: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("cause") val causes: List<ApiErrorCause>? = null,
)

data class ApiErrorCause(
    @SerializedName("code") val code: String? = null,
    @SerializedName("description") val description: String? = null,
)

/** The error as tracked: the status as code, [reason] as reason, the error code as description. */
fun ApiError.toErrorInfo(reason: String): ErrorInfo =
    ErrorInfo(status?.toString(), reason, code, message)

/**
 * Any failure, as tracked: a backend error through its [ApiError] with its error type as reason,
 * anything else with its class name as reason.
 */
fun Throwable.toErrorInfo(): ErrorInfo =
    if (this is SmartTokenizationConnectionException) {
        apiError.toErrorInfo(com.quanerex.android.smarttokenization.core.TokenErrorWrapper.getErrorType(apiError).name)
    } else {
        ErrorInfo(null, this::class.java.simpleName, null, message)
    }
