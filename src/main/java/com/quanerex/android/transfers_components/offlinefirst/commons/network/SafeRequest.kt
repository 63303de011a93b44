/*
 * Turns a suspending Retrofit call into an ApiResult: a successful response with a body becomes
 * Success2, while an error status, a null body or a thrown exception becomes a Failure carrying a
 * NetworkError.
 */
package com.quanerex.android.transfers_components.offlinefirst.commons.network

import com.quanerex.android.transfers_components.offlinefirst.commons.error.TCOOfflineFirstError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs the request on the IO dispatcher and wraps the body or any failure in an [ApiResult].
 */
suspend fun makeSafeRequest(
        request: suspend () -> Response<Any>
): ApiResult = withContext(Dispatchers.IO) {
    try {
        with(request()) {
            // A 2xx reply with no body, such as a 204, also fails, wrapped as an HttpException
            // that keeps the response's code.
            if (isSuccessful && body() != null) {
                ApiResult.Success2(body()!!)
            } else {
                val exception = HttpException(this)
                ApiResult.Failure(
                        TCOOfflineFirstError.NetworkError(cause = exception)
                )
            }
        }
    } catch (exception: Exception) {
        ApiResult.Failure(
                TCOOfflineFirstError.NetworkError(cause = exception)
        )
    }
}
