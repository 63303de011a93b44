/*
 * Rewrites outgoing OkHttp requests according to the mode given at construction. intercept
 * dispatches on mode: 0 adds the native deeplink headers, 1 adds no-cache and no-store cache
 * control, and any other value forwards the request unchanged. Each branch calls chain.proceed
 * exactly once, passing the rewritten request on down the chain.
 */
package com.quanerex.android.mlwebkit.di

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.mlwebkit.webkitcomponent.WebKitRequestHeaders
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Interceptor that adds headers for different purposes.
 */
class ConfiguredRequestInterceptor(val mode: Int) : Interceptor {

    /**
     * Values that the constructor's mode is compared against; for example,
     * ConfiguredRequestInterceptor(1) takes the SSL branch.
     */
    private object Mode {
        const val WEBKIT = 0
        const val SSL = 1
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return when (mode) {
            Mode.WEBKIT -> withWebkitNativeDeeplinkHeaders(chain)
            Mode.SSL -> withWebkitSSLHeaders(chain)
            else -> withoutHeaders(chain)
        }
    }

    private fun withoutHeaders(chain: Interceptor.Chain): Response {
        var request = chain.request()
        return try {
            chain.proceed(request)
        } catch (exception: IOException) {
            // The failure is logged and then the same exception is rethrown, so callers still see
            // the original IOException.
            Log.error("FAST MODULE")
            throw exception
        }
    }

    private fun withWebkitSSLHeaders(chain: Interceptor.Chain): Response {
        val cacheControl = CacheControl.Builder()
            .noCache()
            .noStore()
            .build()

        val requestWithCacheControl = chain.request().newBuilder()
            .cacheControl(cacheControl)
            .build()

        return chain.proceed(requestWithCacheControl)
    }

    private fun withWebkitNativeDeeplinkHeaders(chain: Interceptor.Chain): Response {
        val requestWithHeaders = chain.request().newBuilder()

        val headers = WebKitRequestHeaders().headers
        headers["x-native-deeplink"] = "true"

        // header() replaces any existing value with the same name, so these values override
        // headers the caller already set.
        headers.forEach {
            requestWithHeaders.header(it.key, it.value)
        }

        return chain.proceed(requestWithHeaders.build())
    }
}
