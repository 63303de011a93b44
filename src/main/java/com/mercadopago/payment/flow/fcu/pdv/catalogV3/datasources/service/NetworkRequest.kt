/*
 * Turns Retrofit suspend calls that return a Response into DataResult2 values. Each helper runs
 * its call on the given dispatcher and unwraps the body with one of the private extensions. Any
 * thrown exception becomes DataResult2.Error. getResponseBody rejects a missing body, while
 * getResponseBodyDefault substitutes a value supplied by the caller.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service

import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.DataResult2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * A 2xx with a null body raises NetworkResultException and any non-2xx raises HttpException, so
 * the callers below report both as DataResult2.Error.
 */
private fun <T> Response<T>.getResponseBody(): T {
    if (isSuccessful)
        return this.body() ?: throw NetworkResultException("must not be null")
    throw HttpException(this)
}

// A 304 (not modified) response falls back to the default value.
private fun <T> Response<T>.getResponseBodyDefault(default: T): T {
    if (isSuccessful)
        return this.body() ?: default
    if (code() == 304)
        return default
    throw HttpException(this)
}

suspend fun <T, U, R> makeParallelRequest(
    dispatcher: CoroutineDispatcher,
    block: suspend () -> Response<T>,
    block2: suspend () -> Response<U>,
    blockResult: (T, U) -> R
): DataResult2 =
    withContext(dispatcher) {
        // Both calls start before either is awaited, so they run at the same time. The results are
        // unwrapped in order, and blockResult runs only after both bodies are unwrapped.
        val deferred = async { block() }
        val deferred2 = async { block2() }
        try {
            val result1 = deferred.await().getResponseBody()
            val result2 = deferred2.await().getResponseBody()
            DataResult2.Success2(blockResult(result1, result2))
        } catch (e: Exception) {
            DataResult2.Error(e)
        }
    }

suspend fun <T> makeRequest(
    dispatcher: CoroutineDispatcher,
    call: suspend () -> Response<T>
): DataResult2 = withContext(dispatcher) {
    try {
        DataResult2.Success2(call().getResponseBody())
    } catch (e: Exception) {
        DataResult2.Error(e)
    }
}

suspend fun <T> makeRequestDefault(
    dispatcher: CoroutineDispatcher,
    default: T,
    call: suspend () -> Response<T>
): DataResult2 = withContext(dispatcher) {
    try {
        // A 2xx with a null body and a 304 both produce Success2(default); any other non-2xx
        // becomes Error(HttpException).
        DataResult2.Success2(call().getResponseBodyDefault(default))
    } catch (e: Exception) {
        DataResult2.Error(e)
    }
}
