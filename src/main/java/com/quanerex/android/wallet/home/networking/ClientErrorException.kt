/*
 * Carries the HTTP status of a failed home request: a 4xx code, or 0 when built from a cause.
 */
package com.quanerex.android.wallet.home.networking

internal class ClientErrorException : RuntimeException {
    val statusCode: Int

    constructor(cause: Throwable) : super(cause) {
        statusCode = 0
    }

    constructor(errorCode: Int) : super(String.format("Home request failed with error code %d", errorCode)) {
        // This check runs after the message is built, so an argument of 503 ends in an
        // IllegalArgumentException.
        require(errorCode in 400..499) { "Error code must be between 400 and 499. Given: $errorCode" }
        statusCode = errorCode
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
