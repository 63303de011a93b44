package com.quanerex.android.cardform.base

import retrofit2.HttpException
import retrofit2.Response

/**
 * Gives the body of a successful response. A failed response (non-2xx) throws an
 * [HttpException]; a successful response without a body throws [IllegalStateException].
 */
fun <T> Response<T>.resolveResponse(errorType: ResolveResponseErrorType): T {
    if (!isSuccessful) {
        when (errorType) {
            ResolveResponseErrorType.UNSPECIFIC -> throw HttpException(this)
        }
    }
    return body() ?: throw IllegalStateException("Empty body in response ${code()}")
}

/**
 * Same as [resolveResponse] with an error type, but hands the failure to [onError] first. If
 * [onError] returns instead of throwing, the failure is thrown anyway.
 */
fun <T> Response<T>.resolveResponse(onError: (Throwable) -> Unit): T {
    return try {
        resolveResponse(ResolveResponseErrorType.UNSPECIFIC)
    } catch (e: Exception) {
        onError(e)
        throw e
    }
}
