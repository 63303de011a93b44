/*
 * Runs Retrofit calls on the dispatcher from ContextProvider and turns each outcome into an
 * ApiResponse Success or Failure. Both public entry points reset the retry counter kept on
 * RequestInformationProvider before handing off to getApiResponse. getApiResponse checks
 * connectivity, gets a service from the REST client and invokes the caller's lambda. Failures are
 * retried by tail recursion against that shared counter. A completed Response goes to
 * toApiResponse, which separates a usable body from error cases.
 */
package com.mercadopago.android.px.internal.adapters

import com.quanerex.android.restclient.b
import com.mercadopago.android.px.core.data.network.ConnectionHelper
import com.mercadopago.android.px.internal.base.ContextProvider
import com.mercadopago.android.px.internal.base.exception.ApiExceptionFactory
import com.mercadopago.android.px.internal.base.exception.ExceptionHandler
import com.mercadopago.android.px.internal.callbacks.ApiResponse
import com.mercadopago.android.px.internal.core.RequestInformationProvider
import com.mercadopago.android.px.internal.util.ErrorResponseParser
import com.mercadopago.android.px.model.exceptions.ApiException
import com.mercadopago.android.px.model.exceptions.NoConnectivityException
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class NetworkApi(
    private val restClient: b.a,
    private val connectionHelper: ConnectionHelper,
    private val requestInformationProvider: RequestInformationProvider,
    private val contextProvider: ContextProvider = ContextProvider()
) {
    /**
     * This is the same as apiCall, except that a read timeout reaches getApiResponse for the first
     * attempt.
     */
    suspend fun apiCallForResponse(
        apiServiceClass: Class<Any>,
        apiCall: suspend (api: Any) -> Response<Any>
    ): ApiResponse<Any, ApiException> {
        return withContext(contextProvider.dispatcher) {
            requestInformationProvider.retryCount = INITIAL_ATTEMPTS
            // Read timeout in milliseconds.
            getApiResponse(apiCall, apiServiceClass, 40_000L)
        }
    }

    suspend fun apiCall(
        apiServiceClass: Class<Any>,
        apiCall: suspend (api: Any) -> Response<Any>
    ): ApiResponse<Any, ApiException> {
        return withContext(contextProvider.dispatcher) {
            requestInformationProvider.retryCount = INITIAL_ATTEMPTS
            getApiResponse(apiCall, apiServiceClass, null)
        }
    }

    /**
     * Retries reuse the same lambda and service class but pass null as readTimeOut. As a result,
     * the timeout is applied on the first attempt only.
     */
    private tailrec suspend fun getApiResponse(
        apiCall: suspend (Any) -> Response<Any>,
        apiServiceClass: Class<Any>,
        readTimeOut: Long?,
    ): ApiResponse<Any, ApiException> {

        val result = runCatching {
            // With no connection the lambda throws NoConnectivityException. That failure ends the
            // call at once, with no retry.
            if (connectionHelper.isConnected()) {
                readTimeOut?.let { restClient.f(it, TimeUnit.MILLISECONDS) }
                val apiService = restClient.m(apiServiceClass)
                apiCall(apiService)
            } else {
                throw NoConnectivityException()
            }
        }

        // Retries up to three times, except on timeouts, unknown hosts or a missing connection.
        result.onFailure {
            // Counter trace: attempts run at counts 0, 1, 2 and 3. A failure at count 3 returns,
            // which gives one initial call plus three retries.
            val currentAttempts = requestInformationProvider.retryCount
            if (currentAttempts >= 3
                || it is SocketTimeoutException
                || it is UnknownHostException
                || it is NoConnectivityException
            ) {
                // This return is non-local from the inline onFailure block, so it ends
                // getApiResponse with the converted exception.
                return ApiResponse.Failure(ExceptionHandler.toApiException(it))
            }
            requestInformationProvider.retryCount = currentAttempts + 1
            return getApiResponse(apiCall, apiServiceClass, null)
        }

        // This line is reached only when the call succeeded, so getOrThrow does not throw here.
        return toApiResponse(result.getOrThrow())
    }

    private fun toApiResponse(response: Response<Any>): ApiResponse<Any, ApiException> =
        try {
            // A successful HTTP status with a null body is still treated as a failure.
            if (response.isSuccessful && response.body() != null) {
                ApiResponse.Success(response.body()!!)
            } else {
                // This default exception is used when there is no error body. When an error body
                // exists it is replaced by the parsed one, and a parse failure is converted
                // instead.
                var apiException = ApiExceptionFactory.create(null)
                if (response.errorBody() != null) {
                    apiException = runCatching {
                        ErrorResponseParser.parse(response)
                    }.getOrElse { ExceptionHandler.toApiException(it) }
                }
                ApiResponse.Failure(apiException)
            }
        } catch (exception: Throwable) {
            ApiResponse.Failure(ExceptionHandler.toApiException(exception))
        }

    companion object {
        /**
         * This is the starting value of retryCount, set again before the first attempt of each
         * public call.
         */
        const val INITIAL_ATTEMPTS = 0
    }
}
