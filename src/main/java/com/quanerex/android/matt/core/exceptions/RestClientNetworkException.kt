package com.quanerex.android.matt.core.exceptions

/**
 * The tracker answered with a status outside 2xx.
 */
class RestClientNetworkException(
    codeError: String,
    codeMessage: String,
    httpCode: Int,
) : RestClientException(codeError, codeMessage, httpCode)
