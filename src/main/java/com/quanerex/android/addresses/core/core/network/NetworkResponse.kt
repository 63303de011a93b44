/*
 * Models a call's outcome as a success body, an API error body with status code, or a network or
 * unknown failure.
 */
package com.quanerex.android.addresses.core.core.network

import java.io.IOException

sealed class NetworkResponse<out T, out U> {

    data class Success<T : Any>(val body: T) : NetworkResponse<T, Nothing>()

    data class ApiError<U : Any>(val body: U, val code: Int) : NetworkResponse<Nothing, U>()

    data class NetworkError(val error: IOException?) : NetworkResponse<Nothing, Nothing>()

    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}
