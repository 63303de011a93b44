/*
 * Holds an error's status, message, body, target URI, retry flag and throwable, copied once from a
 * mutable Builder through the private constructor. The companion object exposes shared status
 * mappers and defaultUnknownError, which is built from the Builder defaults with retry turned off.
 */
package com.quanerex.android.signup_router.signup_router.errorhandling

import android.net.Uri
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ErrorResponse private constructor(builder: Builder) {
    val status = builder.status

    internal val message = builder.message

    internal val errorBody = builder.errorBody

    val uri: Uri = builder.uri

    val retryEnabled: Boolean = builder.retryEnabled

    val errorThrowable = builder.errorThrowable

    /**
     * Prints only the status and URI, so the message and error body stay out of log output.
     */
    override fun toString(): String {
        return "ErrorResponse{status=$status, uri='$uri'}"
    }

    class Builder {
        var status: Int = 0
        var message: String? = null
        var errorBody: String? = null
        var uri: Uri = Uri.parse("mercadopago://failure/screen?data=")
        var retryEnabled: Boolean = true
        var errorThrowable: Throwable = Throwable("Default throwable")

        override fun toString(): String {
            return "Builder{errorStatus=$status, errorUri='$uri'}"
        }
    }

    companion object {
        private const val HTTP_STATUS_TOO_MANY_REQUESTS = 429
        private const val HTTP_STATUS_SERVICE_UNAVAILABLE = 503

        val startHttpStatusErrorMapper = HttpStatusErrorMapper()
        val resumeHttpStatusErrorMapper = ResumeHttpStatusErrorMapper()
        /**
         * SROErrorActivity uses this instance's default throwable when the intent carries no
         * usable Throwable.
         */
        val defaultUnknownError = ErrorResponse(Builder().apply {
            retryEnabled = false })
    }
}
