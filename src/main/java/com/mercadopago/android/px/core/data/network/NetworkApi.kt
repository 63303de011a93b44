/*
 * Runs a service call with fixed timeouts and retries on failure. ApiCallBuilder sets up the
 * client and creates the service from serviceClass. It then invokes the caller's lambda on that
 * service in a loop. A Failure result is retried after a pause until the retry count reaches the
 * limit. A Success, a timeout Failure or a thrown error ends the loop.
 */
package com.mercadopago.android.px.core.data.network

import com.mercadopago.android.px.core.data.network.adapter.RestClientInterceptor
import com.mercadopago.android.px.core.data.network.model.TimeoutConfig
import com.mercadopago.android.px.core.data.network.strategy.RetryStrategy
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

class NetworkApi(val restClient: com.quanerex.android.restclient.b.a) {
    inner class ApiCallBuilder<T>(val restClient: com.quanerex.android.restclient.b.a, val serviceClass: Class<T>) {
        private var retryStrategy = RetryStrategy()
        private var timeouts = TimeoutConfig()

        suspend fun execute(call: suspend T.() -> NetworkResult): NetworkResult {
            restClient.a(RestClientInterceptor())
            restClient.c(timeouts.connectTimeout, TimeUnit.SECONDS)
            restClient.f(timeouts.readTimeout, TimeUnit.SECONDS)
            restClient.g(timeouts.writeTimeout, TimeUnit.SECONDS)

            val service: T = restClient.create(serviceClass)

            while (true) {
                val result = try {
                    service.call()
                } catch (e: Throwable) {
                    // A thrown error is wrapped and returned at once and is never retried.
                    return NetworkResult.Failure(Exception("Network error: ${e.message}", e))
                }

                if (result is NetworkResult.Failure) {
                    // retryCount is kept on the builder and never reset here, so every execute
                    // made through the same builder shares it. With a count of 0 and maxRetries of
                    // 2, a call that keeps failing runs three times.
                    val shouldRetry = retryStrategy.retryCount < retryStrategy.maxRetries
                    // Timeouts are never retried
                    val isTimeout = result.exception is SocketTimeoutException

                    if (shouldRetry && !isTimeout) {
                        retryStrategy.retryCount++
                        delay(retryStrategy.delayMillis)
                    } else {
                        return result
                    }
                } else {
                    return result
                }
            }
        }
    }
}
