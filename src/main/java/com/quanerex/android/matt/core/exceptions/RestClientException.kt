package com.quanerex.android.matt.core.exceptions

/**
 * A failed call to the tracker: codeError is the tracker's own failure code ("1" exception, "2" non-2xx
 * response, "3" timeout), codeMessage its text and statusCode the HTTP status (0 without a response).
 * InboundTrafficTracker.trackWebFailure tells the kinds apart by exact class.
 */
open class RestClientException(
    val codeError: String,
    val codeMessage: String,
    httpCode: Int,
) : RuntimeException(codeMessage) {

    val statusCode: Int = httpCode
}
