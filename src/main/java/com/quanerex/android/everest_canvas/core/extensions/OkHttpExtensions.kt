/*
 * Adds an interceptor that overrides each request's User-Agent header when a feature flag is on
 * and a user agent is available, and wraps a built client with app monitoring. The flag is read
 * once and cached for later requests.
 */
package com.quanerex.android.everest_canvas.core.extensions

import com.quanerex.android.app_monitoring.instrumentation.AppMonitoringInstrumentation
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.header.UserAgentHeader
import okhttp3.OkHttpClient

private const val FEATURE_FLAG_HEADERS = "canvas_custom_headers_enabled"
/**
 * Stays null until the first check, then keeps that result, so later flag changes are not seen.
 */
private var headersEnabled: Boolean? = null

/**
 * Applies the Canvas network defaults to the OkHttpClient builder.
 */
fun OkHttpClient.Builder.applyCanvasNetworkDefaults(): OkHttpClient.Builder {
    this.addInterceptor { chain ->
        if (!isHeadersEnabled()) {
            return@addInterceptor chain.proceed(chain.request())
        }

        // With no user agent available, the request is sent unchanged.
        val customUserAgent = UserAgentHeader.userAgent ?: return@addInterceptor chain.proceed(chain.request())

        // header() replaces any existing User-Agent value instead of adding a second one.
        val newRequestWithCustomHeader = chain.request()
            .newBuilder()
            .header("User-Agent", customUserAgent)
            .build()

        return@addInterceptor chain.proceed(newRequestWithCustomHeader)
    }
    return this
}

private fun isHeadersEnabled(): Boolean {
    return headersEnabled
        ?: FeatureFlagChecker.isFeatureEnabled(
            FEATURE_FLAG_HEADERS,
            false,
        ).also { headersEnabled = it }
}

/**
 * Instruments the OkHttpClient with the App Monitoring library.
 */
fun OkHttpClient.withAppMonitoringInstrumentation(): OkHttpClient =
    AppMonitoringInstrumentation.okHttpInstrumenter.instrumentedWithAppMonitoring(this)
