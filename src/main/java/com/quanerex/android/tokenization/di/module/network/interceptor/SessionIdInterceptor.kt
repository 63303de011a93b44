/*
 * Rebuilds every request that reaches it, handing the builder the X-Session-Id name with the
 * session id given at construction, then proceeds with the rebuilt copy; a chain that is not a
 * RealInterceptorChain makes the cast throw.
 */
package com.quanerex.android.tokenization.di.module.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

internal class SessionIdInterceptor(private val sessionId: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        val original = chain.request()
        val request = original.newBuilder()
            .a(SESSION_ID_HEADER, sessionId)
            .b()
        return chain.proceed(request)
    }

    companion object {
        private const val SESSION_ID_HEADER = "X-Session-Id"
    }
}
