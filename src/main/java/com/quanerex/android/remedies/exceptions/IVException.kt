/*
 * Base error type: subclasses supply an error value and a screen, and the status code defaults to
 * HTTP 500 unless overridden.
 */
package com.quanerex.android.remedies.exceptions

import java.net.HttpURLConnection

abstract class IVException(message: String) : Throwable(message) {
    abstract val errorValue: String
    open val statusCode: Int = HttpURLConnection.HTTP_INTERNAL_ERROR
    abstract val screen: String
}
