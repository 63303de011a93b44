package com.quanerex.android.ccapcommons.network.interceptors

import android.content.Context
import com.quanerex.android.ccapcommons.extensions.getDensity
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the x-density header on every request to the lowercased name of the context's density.
 */
class DensityInterceptor(val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        // The density is read again on each call, and header() replaces any earlier x-density
        // value.
        requestBuilder.header("x-density", context.getDensity().name.lowercase())

        return chain.proceed(requestBuilder.build())
    }
}
