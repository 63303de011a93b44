/*
 * An immutable error value built from an ErrorResponseBuilder, which supplies its type, message,
 * status and retry flag once, at construction. The companion offers two shared service-error
 * instances. One keeps retry as setDefaults leaves it, and the other calls disableRetry after the
 * defaults.
 */
package com.quanerex.android.hub_engine.shield.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ErrorResponse private constructor(builder: ErrorResponseBuilder) {
    private val type: ErrorResponse.Companion.HubErrorType = builder.getType()
    private val message: String = builder.getMessage()
    private val status: Int = builder.getStatus()
    private val retryEnabled: Boolean = builder.isRetryEnabled()

    companion object {
        val defaultServiceError = ErrorResponse(ErrorResponseBuilder().also {
            it.setType(ErrorResponse.Companion.HubErrorType.SERVICE_ERROR)
            it.setDefaults()
        })

        val defaultServiceErrorWithRetryDisabled = ErrorResponse(ErrorResponseBuilder().also {
            it.setType(ErrorResponse.Companion.HubErrorType.SERVICE_ERROR)
            it.setDefaults()
            it.disableRetry()
        })

        enum class HubErrorType{
            TIMEOUT_ERROR, SERVICE_ERROR
        }
    }

    /**
     * The printed text includes type, message and status. retryEnabled is not shown.
     */
    override fun toString(): String {
        return "ErrorResponse{" +
                "type=" + type +
                ", message='" + message + '\''.toString() +
                ", status=" + status +
                '}'.toString()
    }
}
