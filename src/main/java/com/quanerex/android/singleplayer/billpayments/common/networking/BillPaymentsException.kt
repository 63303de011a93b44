/*
 * Models bill-payment failures as a closed set of Throwable subclasses, each of which can be
 * turned into an ErrorResponse. The base class keeps the request URL, message, HTTP status and
 * body. Every subclass builds its errorResponse from those fields on each read, putting an empty
 * string in place of a null URL.
 */
package com.quanerex.android.singleplayer.billpayments.common.networking

// Each subclass reports its own errorValue code in the ErrorResponse.
sealed class BillPaymentsException(
    val url: String?,
    val errorMessage: String,
    val code: Int?,
    val body: String?
) : Throwable() {

    /**
     * This is a getter rather than stored state, so each read returns a new ErrorResponse built
     * from the current fields.
     */
    abstract val errorResponse: ErrorResponse

    /**
     * Carries only a message: url, code and body are always null, so its response has an empty url
     * and a null code and body.
     */
    class InvalidModelErrorException(errorMessage: String) : BillPaymentsException(null, errorMessage, null, null) {
        override val errorResponse: ErrorResponse
            get() = ErrorResponse(
                url ?: "",
                errorMessage,
                errorValue = "05"
            )
    }

    /**
     * Like the model exception, this is built from a message alone.
     */
    class InvalidDeeplinkErrorException(errorMessage: String) :
        BillPaymentsException(null, errorMessage, null, null) {
        override val errorResponse: ErrorResponse
            get() = ErrorResponse(
                url ?: "",
                errorMessage,
                errorValue = "06"
            )
    }

    /**
     * Uses errorValue 01, the same value that coreSafeExecuteBlock gives the ErrorResponse it
     * builds after an IOException.
     */
    class InternetConnectionErrorException(url: String?, errorMessage: String, code: Int?, body: String?) :
        BillPaymentsException(url, errorMessage, code, body) {
        override val errorResponse: ErrorResponse
            get() = ErrorResponse(
                url ?: "", errorMessage, code, body, "01"
            )
    }

    class ClientErrorException(url: String?, errorMessage: String, code: Int?, body: String?) :
        BillPaymentsException(url, errorMessage, code, body) {
        override val errorResponse: ErrorResponse
            get() = ErrorResponse(url ?: "", errorMessage, code, body, "03")
    }

    class ServerErrorException(url: String?, errorMessage: String, code: Int?, body: String?) : BillPaymentsException(url, errorMessage, code, body) {
        override val errorResponse: ErrorResponse
            get() = ErrorResponse(url ?: "", errorMessage, code, body, "04")
    }

    class UnknownErrorException(url: String?, errorMessage: String, code: Int?, body: String?) :
        BillPaymentsException(url, errorMessage, code, body) {
        override val errorResponse: ErrorResponse
            get() = ErrorResponse(
                url ?: "", errorMessage, code, body, "00"
            )
    }

    class TimeOutErrorException(url: String?, errorMessage: String, code: Int?, body: String?) :
        BillPaymentsException(url, errorMessage, code, body) {
        override val errorResponse: ErrorResponse
            get() = ErrorResponse(url ?: "", errorMessage, code, body, "02")
    }
}
