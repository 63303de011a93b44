/*
 * Sets one named header on every outgoing request, replacing any value already there, then passes
 * the request on.
 */
package com.quanerex.android.px.pmselector.internal.services.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

internal class HeaderInterceptor(val paramName: String, private val headerValue: String?) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        // A null headerValue is sent as an empty header rather than being dropped.
        val request = realChain.request
            .newBuilder()
            .header(paramName, headerValue.orEmpty())
            .build()
        return realChain.proceed(request)
    }
}
