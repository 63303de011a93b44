/*
 * Holds a failed request as an HTTP status, message, raw error body, optional URI, retry flag and
 * throwable, and is built only through its nested Builder, whose values the private constructor
 * copies once in init. fromThrowable is the usual way in: it fills a Builder from a caught
 * throwable, choosing whether to keep the throwable or recast it as a SocketException, and takes
 * status and body from Retrofit HTTP failures. defaultUnknownError is one shared instance with no
 * message, status 0 and retry disabled.
 */
package com.quanerex.android.hub.data.model

import android.net.Uri
import com.google.gson.JsonParseException
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.hub.data.HubDataStore
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.net.SocketException
import retrofit2.HttpException

/**
 * Common error response wrapper class.
 */
@Model
class ErrorResponse private constructor(builder: Builder) {
    internal val message: String?
    val status: Int
    val uri: Uri?
    val retryEnabled: Boolean
    val throwable: Throwable
    val errorBody: String?

    init {
        message = builder.errorMessage
        status = builder.errorStatus
        uri = builder.errorUri
        errorBody = builder.errorBody
        retryEnabled = builder.retryEnabled
        throwable = builder.errorThrowable
    }

    /**
     * Leaves out retryEnabled and throwable, so two responses with equal text here can still
     * differ in those fields.
     */
    override fun toString(): String {
        return "ErrorResponse{" +
            "message='" + message + '\'' +
            ", status=" + status +
            ", uri='" + uri + '\'' +
            ", errorBody='" + errorBody + '\'' +
            '}'
    }

    class Builder {
        var errorMessage: String? = null
            private set
        var errorStatus = 0
            private set
        var errorUri: Uri? = null
            private set
        var errorBody: String? = null
            private set
        var retryEnabled = true
            private set
        /**
         * Used when setErrorThrowable is never called, as in defaultUnknownError.
         */
        var errorThrowable: Throwable = Throwable("Default throwable")
            private set

        fun setErrorMessage(errorMessage: String?) {
            this.errorMessage = errorMessage
        }

        fun disableRetry() {
            retryEnabled = false
        }

        fun setErrorStatus(errorStatus: Int) {
            this.errorStatus = errorStatus
        }

        fun setErrorUri(uri: Uri) {
            this.errorUri = uri
        }

        fun setErrorBody(errorBody: String?) {
            this.errorBody = errorBody
        }

        fun setErrorThrowable(throwable: Throwable) {
            this.errorThrowable = throwable
        }

        override fun toString(): String {
            return "Builder{" +
                "errorMessage='" + errorMessage + '\'' +
                ", errorStatus=" + errorStatus +
                ", errorUri='" + errorUri + '\'' +
                ", errorBody='" + errorBody + '\'' +
                '}'
        }
    }

    companion object {
        /**
         * Built from a fresh Builder, so status stays 0 and message, URI and body stay null.
         */
        @JvmField
        val defaultUnknownError = ErrorResponse(Builder().also(Builder::disableRetry))

        fun fromThrowable(
            throwable: Throwable,
            uri: Uri? = null
        ): ErrorResponse {
            val hubDataStore = HubDataStore()
            val builder = Builder().apply {
                // The message is the throwable's toString, which includes its class name, not only
                // getMessage.
                setErrorMessage(throwable.toString())
                // 429 and 503 responses, and unclassified failures, are reported as connectivity errors
                setErrorThrowable(
                    if (FeatureFlagChecker.isFeatureEnabled(
                            "is_registration_use_error_handler_v2_error_classification_enabled",
                            false
                        )
                    ) {
                        // When the flag check returns true, every throwable is kept as is,
                        // whatever its type or HTTP code.
                        throwable
                    } else if (throwable is HttpException) {
                        if (throwable.code() != 429 && throwable.code() != 503) {
                            throwable
                        } else {
                            // For example, an HttpException with code 503 becomes a
                            // SocketException carrying the original toString text, while code 404
                            // is kept.
                            SocketException(throwable.toString())
                        }
                    } else if (throwable is IllegalArgumentException ||
                        throwable is JsonParseException ||
                        throwable is NoSuchFieldException ||
                        throwable is ClassCastException ||
                        throwable is IllegalAccessException
                    ) {
                        throwable
                    } else {
                        // Any type not listed above, such as an IOException, is recast here.
                        SocketException(throwable.toString())
                    }
                )

                if (throwable is HttpException) {
                    setErrorStatus(throwable.code())
                    // string() consumes the response body, so it is read only this once.
                    setErrorBody(throwable.response()?.errorBody()?.string())
                }

                // 429 and 503 still record status and body above but never get a URI, even when
                // the flag keeps the original throwable.
                if (uri != null && throwable is HttpException && throwable.code() != 429 && throwable.code() != 503) {
                    setErrorUri(uri)
                }
            }
            return ErrorResponse(builder)
        }
    }
}
