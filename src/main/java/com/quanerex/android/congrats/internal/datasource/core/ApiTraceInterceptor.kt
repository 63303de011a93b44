/*
 * Traces feedback-screen API calls made through OkHttp. When a remote flag is on, it reads the
 * ApiCallIdentifier annotation on the Retrofit method and records a start event with the endpoint
 * and type before the call proceeds. It then records the HTTP status once the response returns.
 * Any other request passes straight through.
 */
package com.quanerex.android.congrats.internal.datasource.core

import com.quanerex.android.ccapcommons.annotation.ApiCallIdentifier
import com.quanerex.android.congrats.di.provider.CongratsProviders
import com.quanerex.android.congrats.internal.datasource.AppMonitoringDataSource
import com.quanerex.android.congrats.internal.datasource.TrackingSpan
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import retrofit2.Invocation

class ApiTraceInterceptor(
    private val appMonitoringService: AppMonitoringDataSource,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast requires OkHttp's RealInterceptorChain, so any other Chain implementation
        // raises ClassCastException here.
        val realChain = chain as RealInterceptorChain
        // The flag defaults to false, so tracing stays off unless remote configuration turns it
        // on.
        val isEnabled = with(CongratsProviders) {
            FeatureFlagChecker.isFeatureEnabled(
                "ccap_feedback_screen_traces_report_enabled",
                false
            )
        }
        val request = realChain.request()
        if (!isEnabled) return realChain.proceed(request)

        // Retrofit tags its requests with an Invocation, so a request built without one has no tag
        // here and ends with a null span.
        val invocation = request.tag(Invocation::class.java)
        val method = invocation?.method()
        val apiCall = method?.getAnnotation(ApiCallIdentifier::class.java)
        // Only the v1 and v2 feedback identifiers yield a span, and both map to GetFeedbackScreen;
        // any other value leaves traceSpan null and skips both tracking calls.
        val traceSpan = apiCall?.value
            ?.takeIf { it == "feedback_screen_api_v1" || it == "feedback_screen_api_v2" }
            ?.let { TrackingSpan.GetFeedbackScreen }

        traceSpan?.let {
            val attrs = buildMap {
                put("endpoint", request.url.toString())
                apiCall
                    ?.value
                    ?.let { value -> put("type", value) }
            }

            appMonitoringService.trackWithDetails(
                it,
                attrs,
                TrackingSpan.FeedbackScreenLifecycle,
            )
        }

        // If proceed throws, the exception propagates and the status event is never recorded,
        // leaving only the start event.
        val response = realChain.proceed(request)
        val statusCode = response.code

        traceSpan?.let {
            appMonitoringService.trackEvent(
                it,
                mapOf("status_code" to statusCode)
            )
        }

        return response
    }
}
