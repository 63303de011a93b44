package com.quanerex.android.remedy.core.dtos

/**
 * The getters read through to errorResponse, so they always reflect that instance.
 */
class RemedyException(
    message: String,
    cause: Throwable? = null,
    val errorResponse: ErrorResponse
) : Exception(message, cause) {

    /**
     * Returns the type of error that occurred.
     */
    val type: String? get() = errorResponse.type

    /**
     * Returns the technical error message.
     */
    val errorMessage: String? get() = errorResponse.message

    /**
     * Returns the HTTP status code, if this was a service error.
     */
    val statusCode: Int? get() = errorResponse.statusCode

    /**
     * Returns the business-specific error message.
     */
    val businessMessage: String? get() = errorResponse.businessMessage

    /**
     * Returns the screen status for displaying the error.
     */
    val screenStatus: Int? get() = errorResponse.screenStatus

    companion object {
        /**
         * Creates a RemedyException from a throwable and error response.
         */
        fun create(throwable: Throwable, errorResponse: ErrorResponse): RemedyException {
            // errorResponse.message wins whenever it is non-null, even when it is ""; the
            // throwable's message and then "Unknown error" are used only when it is null.
            val message = errorResponse.message ?: throwable.message ?: "Unknown error"
            return RemedyException(message, throwable, errorResponse)
        }
    }
}
