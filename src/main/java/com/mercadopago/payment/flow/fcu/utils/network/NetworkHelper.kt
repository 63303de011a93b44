/*
 * Runs Retrofit calls and turns each outcome into an ApiResult, mapping thrown errors and non-2xx
 * responses to a PointApiError. The suspend apiCall overloads make one attempt on the given
 * dispatcher. The retrying overload instead delegates to flowApiCall when more than zero attempts
 * are requested. flowApiCall repeats the request on HTTP and timeout errors with a pause between
 * tries. Each path can first evict the response's URL from the OkHttp cache, using the client
 * found in the service locator.
 */
package com.mercadopago.payment.flow.fcu.utils.network

import android.util.MalformedJsonException
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.servicelocator.ServiceLocator
import com.mercadopago.payment.flow.fcu.serviceslocatorimpl.ServiceLocatorImpl
import java.io.IOException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Response

class NetworkHelper(val serviceLocatorNetwork: ServiceLocator) {

    companion object {
        /**
         * A retry count at or below this value makes the retrying apiCall do a single direct
         * attempt instead of going through flowApiCall.
         */
        const val SAFE_FLOW_COLLECTOR_DEFAULT_ATTEMPTS = 0
    }

    /**
     * Removes the response's URL from the HTTP cache when requested.
     */
    private fun evictCachedUrl(evictUrl: Boolean ?, response: Response<*>) {
        if (evictUrl == true) {
            val url = response.raw().request.url.toString()
            // The locator must be a ServiceLocatorImpl or this cast throws; every caller catches
            // that and reports it as an unexpected error.
            val restConfigurator = (serviceLocatorNetwork as ServiceLocatorImpl).restConfigurator
            val client = restConfigurator?.client
            val cache = if (client is OkHttpClient) client.cache else null
            val cachedUrls = cache?.urls()
            if (cachedUrls != null) {
                // Walks the cached URLs and removes only the first exact match; removing through
                // this iterator evicts that entry from the OkHttp cache.
                while (cachedUrls.hasNext()) {
                    if (cachedUrls.next() == url) {
                        cachedUrls.remove()
                        return
                    }
                }
            }
        }
    }

    /**
     * Catches any uncomplying error and return our custom [ApiResult].
     */
    private fun toErrorResult(e: Throwable): ApiResult<Nothing> = ApiResult.Error(when (e) {
        is HttpException -> {
            // Codes 400–499 and 500–504 both build an error from the response, while any other
            // code, such as 505, is reported as unexpected; the MalformedJsonException check must
            // stay before IOException because it is an IOException subclass and would otherwise
            // count as a network error.
            when (e.code()) {
                in 400 until 500 -> {
                    val response = e.response()
                    PointApiError.httpError(response)
                }
                in 500 until 505 -> {
                    val response = e.response()
                    PointApiError.httpError(response)
                }
                else -> PointApiError.unexpectedError(e)
            }
        }
        is MalformedJsonException -> PointApiError.unexpectedError(e)
        is IOException -> PointApiError.networkError(e)
        else -> PointApiError.unexpectedError(e)
    })

    /**
     * Catches any uncomplying error and return our custom error [ApiResult].
     * In case of nothing wrong, return an [ApiResult.Success], wrapping given data as corresponding type.
     * */
    suspend fun <T> apiCall(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        apiCall: suspend () -> Response<T>
    ): ApiResult<T?> = withContext(dispatcher) {
        try {
            val response = apiCall()

            // Passing false means this overload never evicts the cached URL.
            evictCachedUrl(false, response)

            // A non-2xx response is thrown as HttpException so it gets the same mapping in
            // toErrorResult as any thrown error.
            if (response.isSuccessful) {
                return@withContext ApiResult.Success(response.body())
            }
            throw HttpException(response)
        } catch (e: Throwable) {
            toErrorResult(e)
        }
    }

    suspend fun <T> apiCall(
        retryDelayTimeMs: Long,
        retryAttempts: Int,
        dispatcher: CoroutineDispatcher,
        shouldClearCache: Boolean? = null,
        apiCall: suspend () -> Response<T>
    ): ApiResult<T?> {
        // With zero or negative attempts this makes one request, like the default overload but
        // honouring shouldClearCache; retryAttempts = 0 gives exactly one request.
        return if (retryAttempts <= SAFE_FLOW_COLLECTOR_DEFAULT_ATTEMPTS) {
            withContext(dispatcher) {
                try {
                    val response = apiCall()
                    evictCachedUrl(shouldClearCache, response)
                    if (response.isSuccessful) {
                        return@withContext ApiResult.Success(response.body())
                    }
                    throw HttpException(response)
                } catch (e: Throwable) {
                    toErrorResult(e)
                }
            }
        } else {
            // single() holds because the flow always ends with exactly one item: the success, or
            // the error result emitted by catch.
            flowApiCall(
                retryDelayTimeMs,
                retryAttempts,
                shouldClearCache,
                dispatcher,
                apiCall
            ).single()
        }
    }

    /**
     * Catches any uncomplying error and return our custom error [ApiResult] as flow.
     * In case of nothing wrong, emits an [ApiResult.Success], wrapping given data as corresponding type.
     *
     * HTTP and timeout errors are retried until the attempts run out.
     * */
    fun <T> flowApiCall(
        delayTimeMs: Long = 1000,
        retryAttempts: Int = 3,
        shouldClearCache: Boolean? = false,
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        apiCall: suspend () -> Response<T>
    ): Flow<ApiResult<T?>> {
        // Shared by every collection of the returned flow and used only to label log lines; it
        // grows only when a delay is configured.
        var counter = 1

        return flow<ApiResult<T?>> {
            // retryWhen re-collects this block on each retry, so every attempt reads the counter
            // again and calls apiCall anew.
            val attempt = counter
            MposLogger.instance.logVerbose("[TEST_FCG_REM] current attempt: $attempt")
            val response = apiCall()
            evictCachedUrl(shouldClearCache, response)

            if (response.isSuccessful) {
                MposLogger.instance.logVerbose("[TEST_FCG_REM] current attempt you're safe: $attempt")
                emit(ApiResult.Success(response.body()))
            } else {
                MposLogger.instance.logVerbose("[TEST_FCG_REM] error in FCG, retrying..: $attempt")
                throw HttpException(response)
            }
        }.retryWhen { e, attempt ->
            if ((e !is HttpException && e !is TimeoutException) || attempt >= retryAttempts - 1) {
                // attempt starts at 0, so with retryAttempts = 3 failures 0 and 1 are retried and
                // failure 2 stops, giving three requests; other errors, such as IOException, end
                // at once.
                return@retryWhen false
            }

            if (delayTimeMs > 0) {
                delay(delayTimeMs)
                counter += 1
            }

            // flowOn moves the request, retries and delays onto the dispatcher, while catch below
            // runs in the collector's context.
            true
        }.flowOn(dispatcher).catch { error ->
            MposLogger.instance.logVerbose("[TEST_FCG_REM] $error")
            // Whatever error ends the retries, including the last HttpException, becomes one error
            // result, so the flow completes normally.
            val errorResult = toErrorResult(error)
            emit(errorResult)
        }
    }
}
