/*
 * Tags every outgoing request with an X-Request-Id header.
 */
package com.quanerex.android.pay_preference.api.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

class RequestIdInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // A new UUID is made per request, and TrackingNetworkInterceptor throws if this header is
        // absent.
        requestBuilder.header(
            "X-Request-Id",
            UUID.randomUUID().toString()
        )
        return chain.proceed(requestBuilder.build())
    }
}
