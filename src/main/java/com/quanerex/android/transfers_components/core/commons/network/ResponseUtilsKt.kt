/*
 * Turns a Retrofit response into its body or a TraceableError, either by throwing or by returning
 * a Result tagged with the caller's error code.
 */
package com.quanerex.android.transfers_components.core.commons.network

import com.quanerex.android.transfers_components.core.commons.error.ComponentsErrorCodes
import com.quanerex.android.transfers_components.core.commons.error.TraceableError
import retrofit2.HttpException
import retrofit2.Response

fun <T> Response<T>.getBodyOrThrow(): T {
    // Non-2xx responses throw with GENERIC_ERROR, wrapping this response in an HttpException.
    if (!isSuccessful) {
        throw TraceableError(
            exception = HttpException(this),
            retrofitResponse = this,
            serviceError = ComponentsErrorCodes.GENERIC_ERROR
        )
    }

    // A successful response with a null body throws NullPointerException here, not TraceableError.
    return body()!!
}

internal fun Response<*>.toResult(errorCode: ComponentsErrorCodes): Result<Any> =
    runCatching {
        val fetchedData = body()

        when {
            // A 2xx response with no body also fails.
            !isSuccessful || fetchedData == null -> {
                Result.failure(
                    TraceableError(
                        exception = NullPointerException("Response is unsuccessful or body is null"),
                        retrofitResponse = this,
                        serviceError = errorCode
                    )
                )
            }

            else -> {
                Result.success(fetchedData)
            }
        }
    }.getOrElse {
        // Reached only if the block throws; the caught exception is dropped and replaced.
        Result.failure(
            TraceableError(
                exception = IllegalStateException("A problem has occurred obtaining data"),
                retrofitResponse = this,
                serviceError = errorCode
            )
        )
    }
