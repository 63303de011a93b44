/*
 * Rebuilds each request with the URL it already carries and forwards it down the OkHttp chain.
 */
package com.quanerex.android.px.pmselector.internal.services.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

internal class RequestUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        // The URL comes from the incoming request, so the outgoing URL matches it.
        val newUrl = realChain.request.url
        val request = realChain.request.newBuilder().url(newUrl).build()
        return realChain.proceed(request)
    }
}
