@file:JvmName("ThrowableExtensions")

package com.quanerex.android.ccapcommons.extensions

import java.io.IOException
import retrofit2.HttpException

/**
 * True for failures to reach the server (no connection, timeouts, TLS or socket errors), which a
 * retry may fix; false for errors the server answered with.
 */
fun Throwable.isNetworkError(): Boolean = this is IOException || cause?.let { it is IOException } == true

/**
 * True when trying again may succeed: a network failure or a server error (HTTP 5xx); a request the
 * server rejected (4xx) or bad data is not retried.
 */
fun Throwable.isRetryable(): Boolean =
    isNetworkError() || (this is HttpException && code() >= HTTP_SERVER_ERROR)

private const val HTTP_SERVER_ERROR = 500
