/*
 * Adds chainable suspend callbacks to RestClientResult: each one checks which variant the result
 * is, runs its callback only on a match, and returns the same result so the calls can be chained.
 */
package com.quanerex.android.restclient.extension

import com.quanerex.android.restclient.model.RestClientResult

suspend fun <T> RestClientResult<T>.onError(function: suspend (statusCode: Int, message: String?) -> Unit): RestClientResult<T> {
    if (this is RestClientResult.Error<*>) {
        function(this.code, this.message)
    }
    return this
}

suspend fun <T> RestClientResult<T>.onException(function: suspend (exception: Throwable) -> Unit): RestClientResult<T> {
    if (this is RestClientResult.Exception<*>) {
        function(exception)
    }
    return this
}

/**
 * The callback receives data as Any? rather than T, because the check matches Success<*>.
 */
suspend fun <T> RestClientResult<T>.onSuccess(function: suspend (data: Any?) -> Unit): RestClientResult<T> {
    if (this is RestClientResult.Success<*>) {
        function(data)
    }
    return this
}
