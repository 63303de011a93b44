/*
 * Represents a call outcome as an error code with optional message, a thrown exception, or
 * non-null data.
 */
package com.quanerex.android.restclient.model

sealed class RestClientResult<T> {
    class Error<T>(val code: Int, val message: String?): RestClientResult<T>()
    class Exception<T>(val exception: Throwable): RestClientResult<T>()
    class Success<T: Any>(val data: T): RestClientResult<T>()
}
