package com.quanerex.android.singleplayer.billpayments.common.utils

/**
 * The outcome of a request or a lookup (network call, bundled JSON, mapping): either the data it
 * produced or an error that callers branch on instead of catching exceptions.
 */
sealed class RequestResult<out T> {

    /**
     * The request produced [state].
     */
    data class Success<out T>(val state: T) : RequestResult<T>()

    /**
     * The request failed. [statusCode] is the HTTP code when there was a response, [exception] what
     * was thrown, if anything, and [internalErrorCode] the category given to the failure ("00"
     * unknown, "01" network, "02" timeout, "03" client, "04" server, "05" empty body; see
     * [HttpErrorCategory]).
     */
    data class Error(
        val message: String? = null,
        val statusCode: Int? = null,
        val exception: Throwable? = null,
        val internalErrorCode: String? = null
    ) : RequestResult<Nothing>()
}
