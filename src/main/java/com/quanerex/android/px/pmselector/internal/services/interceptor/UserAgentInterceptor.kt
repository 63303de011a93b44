/*
 * Stamps every request with the configured user agent under a custom header before forwarding it.
 */
package com.quanerex.android.px.pmselector.internal.services.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

internal class UserAgentInterceptor(val userAgent: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val request = realChain.request
            .newBuilder()
            .header(USER_AGENT_HEADER, userAgent)
            .build()
        return realChain.proceed(request)
    }

    companion object {
        /**
         * Because this is a custom name, the standard User-Agent header is not touched here.
         */
        private const val USER_AGENT_HEADER = "px-User-Agent"
    }
}
