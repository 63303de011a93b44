package com.quanerex.android.matt.core.exceptions

/**
 * The call to the tracker timed out.
 */
class RestClientTimeoutException(
    codeError: String,
    codeMessage: String,
    httpCode: Int,
) : RestClientException(codeError, codeMessage, httpCode)
