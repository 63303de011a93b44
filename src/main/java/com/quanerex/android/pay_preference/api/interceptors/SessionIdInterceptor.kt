/*
 * Adds an X-Session-Id header to every request.
 */
package com.quanerex.android.pay_preference.api.interceptors

import com.quanerex.android.pay_preference.helper.CachedValueHolder
import okhttp3.Interceptor
import okhttp3.Response

class SessionIdInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // The value is looked up from CachedValueHolder on each request rather than stored in the
        // interceptor.
        requestBuilder.header(
            "X-Session-Id",
            CachedValueHolder.resolveValue()
        )
        return chain.proceed(requestBuilder.build())
    }
}
