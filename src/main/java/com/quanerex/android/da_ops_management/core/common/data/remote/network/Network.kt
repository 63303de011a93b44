/*
 * Runs a Retrofit request on the given dispatcher and returns the outcome as a Result instead of
 * throwing. It covers a successful body, an HTTP error or an exception.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.network

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

internal suspend inline fun <reified T> makeSafeRequest(
    dispatcher: CoroutineDispatcher,
    crossinline request: suspend () -> Response<T>
): Result<T> =
    withContext(dispatcher) {
        try {
            val response = request()
            if (response.isSuccessful) {
                // A successful status with a null body still counts as a failure and is wrapped in
                // an HttpException.
                response.body()?.let { Result.success(it) }
                    ?: Result.failure(HttpException(response))
            } else {
                Result.failure(HttpException(response))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
