/*
 * Holds a failed call's details as read-only values, copied once from an ErrorResponseBuilder. The
 * constructor is private, so instances can only be made by code inside the class, such as
 * defaultUnknownError.
 */
package com.quanerex.android.meliuser.common.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.meliuser.registration.data.source.SourceInitializer

/**
 * Class that represents the error
 *
 * @property message describes the error.
 * @property status http code that the client receives
 * @property retryEnabled to know if the http call to retry is enable or not.
 */

@Model
class MUErrorResponse private constructor(
    builder: ErrorResponseBuilder
) {

    internal val message: String? = builder.message
    val status: Int = builder.status
    val retryEnabled: Boolean = builder.retryEnabled
    val throwable: Throwable = builder.throwable
    val errorBody: String? = builder.errorBody

    override fun toString(): String {
        return "MUErrorResponse{" +
                "message='" + message + '\'' +
                ", status=" + status +
                ", throwable=" + throwable +
                ", errorBody='" + errorBody + '\'' +
                '}'
    }

    companion object {
        val rmuFeatureFlag =  SourceInitializer()
        /**
         * This is one shared instance that keeps the builder defaults except retryEnabled, so it
         * has status 0, a null message and errorBody, and the placeholder throwable. The class
         * defines no equals, so comparisons against this instance are by reference.
         */
        val defaultUnknownError = MUErrorResponse(
            ErrorResponseBuilder().apply {
                retryEnabled = false
            }
        )
        private const val SERVICE_UNAVAILABLE = 503
        private const val TOO_MANY_REQUESTS = 429
    }

    /**
     * The defaults are status 0, retry enabled and a placeholder throwable. The fields stay
     * mutable until they are copied into an MUErrorResponse.
     */
    class ErrorResponseBuilder {
        var message: String? = null
        var status: Int = 0
        var retryEnabled: Boolean = true
        var throwable: Throwable = Throwable("Default throwable")
        var errorBody: String? = null

        override fun toString(): String {
            return "Builder{" +
                    " errorMessage='" + message + '\'' +
                    ", errorStatus=" + status +
                    ", throwable=" + throwable +
                    ", errorBody='" + errorBody + '\'' +
                    '}'
        }
    }
}
