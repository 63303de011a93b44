package com.quanerex.android.restclient.interceptor.retry

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Builds the interceptor that RestClient puts last in each service's chain: a request whose
 * connection fails with an IOException is sent again, up to [MAX_RETRIES] more times. Only
 * idempotent methods are retried, so a request that may have reached the server is never
 * repeated with side effects; a cancelled call is not retried.
 */
object RetryInterceptorFactory {

    private const val MAX_RETRIES = 2

    private val IDEMPOTENT_METHODS = setOf("GET", "HEAD", "OPTIONS", "PUT", "DELETE")

    @JvmStatic
    fun create(): Interceptor = Interceptor { chain ->
        val request = chain.request()
        var attempt = 0
        var response: Response? = null
        while (response == null) {
            try {
                response = chain.proceed(request)
            } catch (e: IOException) {
                if (attempt >= MAX_RETRIES || request.method !in IDEMPOTENT_METHODS || chain.call().isCanceled()) {
                    throw e
                }
                attempt++
            }
        }
        response
    }
}
