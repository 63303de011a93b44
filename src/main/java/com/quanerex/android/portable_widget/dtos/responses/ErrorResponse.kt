package com.quanerex.android.portable_widget.dtos.responses

import com.google.gson.JsonParseException
import java.io.IOException
import retrofit2.HttpException

/**
 * A failed widget call: the HTTP status when the server answered, the kind of failure ("service"
 * for an HTTP error, "parsing" for a body that could not be read, "network" for a connection
 * failure, "unknown" otherwise) and the throwable itself, which the error handler shows.
 */
data class ErrorResponse(
    val statusCode: Int?,
    val type: String?,
    val message: String?,
    val throwable: Throwable
) {
    companion object {
        @JvmStatic
        fun fromThrowable(throwable: Throwable): ErrorResponse = when (throwable) {
            is HttpException -> ErrorResponse(throwable.code(), "service", throwable.message, throwable)
            is JsonParseException -> ErrorResponse(null, "parsing", throwable.message, throwable)
            is IOException -> ErrorResponse(null, "network", throwable.message, throwable)
            else -> ErrorResponse(null, "unknown", throwable.message, throwable)
        }
    }
}
