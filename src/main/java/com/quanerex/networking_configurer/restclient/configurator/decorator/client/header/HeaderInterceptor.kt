/*
 * Stamps a header set onto every request passing through: each call rebuilds the map from the
 * Context and sends a modified copy of the request down the chain.
 */
package com.quanerex.networking_configurer.restclient.configurator.decorator.client.header

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

/**
 * This is the actual interceptor that sets the headers into the request.
 * */
class HeaderInterceptor(private val context: Context) : Interceptor {

    companion object HeaderInterceptorCompanion

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val request: Request = realChain.request().newBuilder().apply {
            val headers = RestClientHeaders.buildHeaders(context)
            // header() replaces any earlier value under the same name, so these values override
            // headers already on the request.
            headers.forEach { entry -> header(entry.key, entry.value as String) }
        }.build()
        return realChain.proceed(request)
    }
}
