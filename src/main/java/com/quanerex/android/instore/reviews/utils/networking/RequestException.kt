/*
 * Unchecked exception carrying either a formatted error-code message or a wrapped cause.
 */
package com.quanerex.android.instore.reviews.utils.networking

import java.util.Locale

class RequestException : RuntimeException {
    /**
     * Locale.US keeps the digits ASCII, so 404 gives "Request failed with error code 404".
     */
    constructor(errorCode: Int) : super(String.format(Locale.US, ERROR_MESSAGE_FORMAT, errorCode))

    constructor(cause: Throwable?) : super(cause)

    companion object {
        private const val serialVersionUID = 1L

        const val ERROR_MESSAGE_FORMAT = "Request failed with error code %d"
    }
}
