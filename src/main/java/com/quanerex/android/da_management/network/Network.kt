/*
 * Runs a Retrofit call and folds its outcome into ApiResult, turning error statuses, null bodies
 * and thrown exceptions alike into a Failure whose TraceableError carries a code resolved by
 * DaManagementErrorCodes.
 */
package com.quanerex.android.da_management.network

import com.quanerex.android.da_management.commons.error.DaManagementErrorCodes
import com.quanerex.android.da_management.commons.error.TraceableError
import retrofit2.HttpException
import retrofit2.Response

// Wraps the request so that HTTP failures, empty bodies and thrown exceptions all end up as a Failure.
private suspend fun makeSafeRequest(request: suspend () -> Response<Any>): ApiResult<Any> = try {
    val response = request()
    val body = response.body()

    // A 2xx response with a null body, such as an empty 204, still takes the Failure branch.
    if (response.isSuccessful && body != null) {
        ApiResult.Success(body)
    } else {
        val error = HttpException(response)
        val resolvedErrorCode = DaManagementErrorCodes.resolve(error).code
        ApiResult.Failure(TraceableError(error, response, errorCode = resolvedErrorCode))
    }
} catch (ex: Exception) {
    val resolvedErrorCode = DaManagementErrorCodes.resolve(ex).code
    ApiResult.Failure(TraceableError(throwable = ex, errorCode = resolvedErrorCode))
}
