/*
 * Turns a Retrofit response into its body or throws a FeedbackScreenException. On failure, it
 * first parses the error body as an ApiError JSON. If there is no parsed error, it uses a fixed
 * fallback with status 500. If the parsed error has no error context, it adds a "CFS" context with
 * severity 99. If parsing itself throws, a fourth error is built from that exception's stack
 * trace.
 */
package com.quanerex.android.congrats.data

import com.quanerex.android.ccapcommons.util.JsonUtil
import com.quanerex.android.congrats.domain.feedbackscreen.exception.FeedbackScreenException
import com.quanerex.android.congrats.domain.feedbackscreen.model.ApiError
import com.quanerex.android.congrats.domain.feedbackscreen.model.FSErrorContext
import java.net.HttpURLConnection
import retrofit2.Response

internal object FeedbackResponseMapper {

    @JvmStatic
    fun <T> mapResponse(response: Response<T>): T {
        val body = response.body()
        // A successful response with a null body falls through to the error path. Retrofit gives
        // no errorBody when the call is successful, so that case ends up as the "response body is
        // null" fallback.
        if (response.isSuccessful && body != null) {
            return body
        }

        // Build the error from the response; if that fails, wrap the failure itself.
        throw runCatching {
            // string() consumes the error body stream, so it can be read only once. Malformed JSON
            // throws here and is handled by getOrElse.
            val errorBody = response.errorBody()?.string()?.let {
                JsonUtil.gson.fromJson(it, ApiError::class.java)
            }

            var apiError = errorBody ?: ApiError(
                message = "response body is null",
                error = "response body is null",
                status = HttpURLConnection.HTTP_INTERNAL_ERROR,
                errorContext = FSErrorContext(
                    source = "CFS",
                    severity = 99,
                    sender = "CongratsActivity",
                    stack = "response body is null"
                )
            )

            // The server may send an ApiError without a context, so one is filled in and
            // downstream code always gets a non-null errorContext.
            if (apiError.errorContext == null) {
                apiError = apiError.copy(
                    errorContext = FSErrorContext(
                        source = "CFS",
                        severity = 99,
                        sender = "CongratsActivity",
                        stack = "response error context is null"
                    )
                )
            }

            // This value is returned from runCatching, not thrown inside it, so the throw above
            // rethrows it and it is never caught again here.
            FeedbackScreenException(apiError)
        }.getOrElse { error ->
            val errorMessage = error.stackTraceToString()
            val fsErrorContextSource = FSErrorContext(
                source = "CFS",
                severity = 99,
                sender = "CongratsActivity",
                stack = errorMessage
            )

            FeedbackScreenException(
                ApiError(
                    message = errorMessage,
                    error = errorMessage,
                    status = HttpURLConnection.HTTP_INTERNAL_ERROR,
                    errorContext = fsErrorContextSource
                )
            )
        }
    }

}
