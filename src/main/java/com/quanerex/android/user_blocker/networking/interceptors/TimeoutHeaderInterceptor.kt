/*
 * Lets a single request override the chain's connect, read and write timeouts through private
 * headers, which are removed before the request goes out.
 */
package com.quanerex.android.user_blocker.networking.interceptors

import java.util.concurrent.TimeUnit.MILLISECONDS
import okhttp3.Interceptor
import okhttp3.Response

internal class TimeoutHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // The header value is read as whole milliseconds, so CONNECT_TIMEOUT: 5000 gives a 5
        // second connect timeout. A missing header keeps the chain's current value, and a
        // non-numeric value makes toInt throw NumberFormatException.
        val connectTimeout =
            request.header(CONNECT_TIMEOUT)
                ?.also { builder.removeHeader(CONNECT_TIMEOUT) }
                ?.toInt()
                ?: chain.connectTimeoutMillis()

        val readTimeout =
            request.header(READ_TIMEOUT)
                ?.also { builder.removeHeader(READ_TIMEOUT) }
                ?.toInt()
                ?: chain.readTimeoutMillis()

        val writeTimeout =
            request.header(WRITE_TIMEOUT)
                ?.also { builder.removeHeader(WRITE_TIMEOUT) }
                ?.toInt()
                ?: chain.writeTimeoutMillis()

        // Each withX call returns a new chain, so the overrides apply only to this call's
        // downstream interceptors and network exchange.
        return chain
            .withConnectTimeout(connectTimeout, MILLISECONDS)
            .withReadTimeout(readTimeout, MILLISECONDS)
            .withWriteTimeout(writeTimeout, MILLISECONDS)
            .proceed(builder.build())
    }
}

private const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
private const val READ_TIMEOUT = "READ_TIMEOUT"
private const val WRITE_TIMEOUT = "WRITE_TIMEOUT"
