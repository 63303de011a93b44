/*
 * Sets the x-platform header on every request from the context's platform, which is read again on
 * each call.
 */
package com.quanerex.android.ccapcommons.network.interceptors

import android.content.Context
import com.quanerex.android.ccapcommons.extensions.getPlatform
import okhttp3.Interceptor
import okhttp3.Response

class PlatformInterceptor(val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        // The value's toString() is sent as it is, without the lowercasing applied to x-density.
        requestBuilder.header("x-platform", context.getPlatform().toString())

        return chain.proceed(requestBuilder.build())
    }
}
