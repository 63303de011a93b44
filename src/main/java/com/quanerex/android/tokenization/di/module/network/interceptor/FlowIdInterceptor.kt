/*
 * Rebuilds every request that reaches it, handing the builder the X-Flow-Id name with the flow id
 * fixed at construction, and proceeds with that copy instead of the original.
 */
package com.quanerex.android.tokenization.di.module.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

internal class FlowIdInterceptor(private val flowId: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        val original = chain.request()
        val request = original.newBuilder()
            .a(FLOW_ID_HEADER, flowId)
            .b()
        return chain.proceed(request)
    }

    companion object {
        private const val FLOW_ID_HEADER = "X-Flow-Id"
    }
}
