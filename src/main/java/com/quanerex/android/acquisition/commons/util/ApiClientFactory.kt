/*
 * Builds RestClient builders for a fixed base URL with 30-second connect, read and write timeouts,
 * plus an OkHttp interceptor that adds tracking headers to outgoing requests. The header values
 * come from the TrackingParams passed in, or from SingletonHolder.delegate when that is null.
 */
package com.quanerex.android.acquisition.commons.util

import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

object ApiClientFactory {
    private const val BASE_URL = "https://api.payments.example/"
    fun createApiClient(
        trackingParams: TrackingParams?,
    ): RestClient.RestClientBuilder {
        // The builder is returned unbuilt, so callers can still add settings before building it.
        return RestClient.createBuilder(BASE_URL).apply {
            setConnectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            setReadTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            setWriteTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            addInterceptor(FlowHeaderInterceptor(trackingParams))
        }
    }

    class FlowHeaderInterceptor(private val flow: TrackingParams?) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val requestBuilder = chain.request().newBuilder()
            (flow ?: SingletonHolder.delegate)?.let {
                requestBuilder.header(KEY_FROM, it.from)
                it.additionalInfo?.let { additionalInfo ->
                    requestBuilder.header(KEY_ADDITIONAL_INFO, additionalInfo)
                }
            }
            return chain.proceed(requestBuilder.build())
        }

        companion object {
            private const val KEY_FROM = "from"
            private const val KEY_ADDITIONAL_INFO = "additional-info"
        }
    }

    /**
     * Used for all three timeouts and read as seconds by the TimeUnit given above.
     */
    private const val DEFAULT_TIMEOUT = 30L
}
