/*
 * Adds the header X-Api-Test with value false to every outgoing request, replacing any earlier
 * value, then passes the rebuilt request down the chain.
 */
package com.quanerex.android.matt.core.trackerApi

import okhttp3.Interceptor
import okhttp3.Response

internal class TestHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
            .header("X-Api-Test", "false")
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
