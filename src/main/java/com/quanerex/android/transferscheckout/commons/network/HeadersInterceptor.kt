/*
 * Adds a configured set of headers to each request passing through this interceptor, then hands
 * the modified request on down the OkHttp chain.
 */
package com.quanerex.android.transferscheckout.commons.network

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

internal class HeadersInterceptor(private val headers: Map<String, String>?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val chainImpl = chain as RealInterceptorChain
        val builder = chainImpl.request().newBuilder()
        // A null map adds nothing, and header() replaces any existing value under the same name
        // instead of appending another.
        headers?.forEach { (key, value) ->
            builder.header(key, value)
        }
        return chainImpl.proceed(builder.build())
    }
}
