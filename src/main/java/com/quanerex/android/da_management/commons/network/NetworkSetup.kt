/*
 * Exposes an OkHttp interceptor through the companion object of a class that cannot be
 * instantiated; nothing is set on the builder, so each request goes down the chain unchanged.
 */
package com.quanerex.android.da_management.commons.network

import okhttp3.Interceptor
import okhttp3.Response

class NetworkSetup private constructor() {
    companion object ClientConfig {
        /**
         * Interceptor that rebuilds the outgoing request and proceeds with it.
         */
        class OmegaInterceptor : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request().newBuilder()
                    .build()
                return chain.proceed(request)
            }
        }
    }
}
