package com.quanerex.android.mlwebkit.component.errors.details

/**
 * The details of an HTTP error response ([details]) together with the [statusCode] received.
 */
class HttpStatusErrorDetails(
    val details: WebkitRequestErrorDetails,
    val statusCode: Int,
) : WebkitRequestErrorDetails by details {
    override fun toString(): String = "HttpStatusErrorDetails(details=$details, statusCode=$statusCode)"
}
