/*
 * A closed set of exceptions for remote failures; each subclass builds the Exception message from
 * its own fields, so callers can match exhaustively with when.
 */
package com.quanerex.android.qr_meli_id.meli_id.core.data.networking.exceptions

sealed class RemoteError(message: String) : Exception(message) {

    data class HttpError(
        val statusCode: Int,
        val errorMessage: String,
        val redirectLink: String? = null
    ) : RemoteError("HTTP error: $errorMessage (status $statusCode)")

    data class NetworkError(
        val errorMessage: String
    ) : RemoteError("Network error: $errorMessage")

    data class ParsingError(val errorMessage: String) : RemoteError("Parsing error: $errorMessage")

    /**
     * Uses errorMessage as the message without a prefix, unlike the other subclasses.
     */
    data class Unknown(val errorMessage: String) : RemoteError(errorMessage)

}
