package com.quanerex.android.transferscheckout.commons.network

import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.TraceableError
import retrofit2.HttpException
import retrofit2.Response

/**
 * The body of a successful [response]. A failed response, or a successful one with no body,
 * throws a [TraceableError] that carries the response and [errorCode].
 */
fun <T> bodyOrThrow(response: Response<T>, errorCode: ErrorCodes): T {
    if (!response.isSuccessful) {
        throw TraceableError(HttpException(response), response, errorCode)
    }
    return response.body()
        ?: throw TraceableError(NullPointerException("Response body is null"), response, errorCode)
}
