/*
 * Turns a caught Throwable into an ErrorResponse holding its text, its HTTP status and a throwable
 * that a remote feature flag decides to keep as is or reclassify through mapToSpecificException.
 * Both isServerError and that mapping treat HTTP 429 and 503 apart from other HTTP failures.
 */
package com.quanerex.android.user_blocker.dtos.responses

import com.google.gson.JsonParseException
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.user_blocker.data.sources.UserBlockerDataSources

import java.net.SocketException

import retrofit2.HttpException

@Model
data class ErrorResponse(
    val message: String?,
    val status: Int,
    val retryEnabled: Boolean,
    val throwable: Throwable
) {

    override fun toString(): String =
        "ErrorResponse(message='" + message + "', status=" + status + ", throwable" + throwable + ")"

    /**
     * Starts from status 0, retry enabled and a placeholder throwable, so build() works even when
     * no setter has been called; each setter returns the same builder for chaining.
     */
    class Builder {
        private var errorMessage: String? = null
        private var errorStatus: Int = 0
        private var retryEnabled: Boolean = true
        private var errorThrowable: Throwable = Throwable("Default throwable")

        fun withMessage(message: String) = apply { this.errorMessage = message }
        fun withStatus(status: Int) = apply { this.errorStatus = status }
        fun withRetryEnabled(retryEnabled: Boolean) = apply { this.retryEnabled = retryEnabled }
        fun withThrowable(throwable: Throwable) = apply { this.errorThrowable = throwable }
        fun build() = ErrorResponse(errorMessage, errorStatus, retryEnabled, errorThrowable)

        override fun toString(): String =
            "Builder(message=" + errorMessage + ", status=" + errorStatus + ", throwable=" + errorThrowable + ")"
    }

    companion object {
        private const val HTTP_TOO_MANY_REQUESTS = 429
        private const val HTTP_SERVICE_UNAVAILABLE = 503

        private val userBlockerFeatureFlag =
            UserBlockerDataSources()

        /**
         * Null message, status 0, retry disabled and the placeholder throwable.
         */
        val defaultUnknownError = Builder().withRetryEnabled(false).build()

        /**
         * Failures other than HTTP get status 0: an IOException yields 0, while an HttpException
         * for 404 yields 404.
         */
        private fun handleStatusCode(throwable: Throwable): Int =
            (throwable as? HttpException)?.code() ?: 0

        // With the v2 classification flag on, the original throwable is kept as is.
        private fun handleThrowableClassification(throwable: Throwable): Throwable =
            if (FeatureFlagChecker.isFeatureEnabled(
                    "is_userblocker_use_error_handler_v2_error_classification_enabled",
                    false
                )
            ) {
                throwable
            } else {
                mapToSpecificException(throwable)
            }

        /**
         * Never sets retryEnabled, so every converted response keeps the builder's true; an
         * HttpException with code 503 and the flag off gives status 503 and a SocketException.
         */
        fun convert(t: Throwable): ErrorResponse = Builder()
            .withMessage(t.toString())
            .withStatus(handleStatusCode(t))
            .withThrowable(
                handleThrowableClassification(t)
            )
            .build()

        /**
         * True for every HTTP code except 429 and 503, including client errors such as 404; any
         * throwable that is not an HttpException gives false.
         */
        fun isServerError(throwable: Throwable) = when (throwable) {
            is HttpException -> throwable.code() !in listOf(HTTP_TOO_MANY_REQUESTS, HTTP_SERVICE_UNAVAILABLE)
            else -> false
        }

        // Rate limiting, unavailability and unexpected errors are reported as network failures.
        fun mapToSpecificException(throwable: Throwable): Exception {
            // Parsing and reflection failures are returned unchanged, and any other throwable that
            // is not an HttpException, including an Error, becomes a SocketException built from
            // its text.
            return when (throwable) {
                is HttpException -> {
                    when (throwable.code()) {
                        HTTP_TOO_MANY_REQUESTS, HTTP_SERVICE_UNAVAILABLE -> SocketException(throwable.toString())
                        else -> throwable
                    }
                }
                is IllegalArgumentException, is JsonParseException, is NoSuchFieldException, is ClassCastException, is IllegalAccessException -> throwable as Exception
                else -> SocketException(throwable.toString())
            }
        }
    }
}
