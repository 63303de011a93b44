/*
 * Adds a fixed X-Session-Id header to every request; because addHeader appends, a request that
 * already carries one will end up with two values.
 */
package com.quanerex.android.ccapcommons.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class SessionIdInterceptor(val sessionId: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        requestBuilder.addHeader("X-Session-Id", sessionId)
        return chain.proceed(requestBuilder.build())
    }
}
