package com.quanerex.android.nfcpayments.core.apiAdapter

import com.quanerex.android.nfcpayments.core.utils.ProductSpec
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds a header to every request before it proceeds: type 0 and 1 add the Cache-Control value of a
 * [CacheConfig] or a [CacheConfigFallback], any other type adds the "from" value of a [ProductSpec].
 */
class RequestHeaderInterceptor(
    private val source: Any,
    private val type: Int
) : Interceptor {
    /**
     * source is cast to the class that matches type, so a mismatched pair throws
     * ClassCastException on the first request rather than at construction.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        when (type) {
            0 -> {
                val cacheConfigVal = source as CacheConfig
                val request = chain.request().newBuilder()
                // header() replaces any Cache-Control already on the request, so exactly one value
                // is sent.
                request.header(
                    "Cache-Control",
                    cacheConfigVal.cacheConfiguration.headerValue
                )
                chain.proceed(request.build())
            }

            1 -> {
                val cacheConfigVal = source as CacheConfigFallback
                val request = chain.request().newBuilder()
                request.header(
                    "Cache-Control",
                    cacheConfigVal.cacheConfiguration.headerValue
                )
                chain.proceed(request.build())
            }

            else -> {
                val session = source as ProductSpec
                val request = chain.request().newBuilder()
                // addHeader keeps any existing "from" header, so a second value is appended, not
                // substituted.
                request.addHeader("from", session.fromScreen)
                chain.proceed(request.build())
            }
        }
}
