/*
 * Tags socket traffic with the calling thread's id, forwards each request down the OkHttp chain
 * unchanged, and, when the chain throws an Exception, may report it to error tracking before
 * rethrowing it. Reporting is gated by a remote feature flag that defaults to off.
 */
package com.quanerex.android.restclient.interceptor.logging

import android.content.Context
import android.net.TrafficStats
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Simple [Interceptor] implementation that tags network traffic and logs failed requests.
 */
class LoggingInterceptor(context: Context) : Interceptor {

    companion object {
        private const val ENABLE_RESTCLIENT_LOGGER_ANDES_ANDROID_FLAG  = "enable_restclient_logger"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Tagging the traffic is best effort, a failure here must not break the request
        try {
            TrafficStats.setThreadStatsTag(Thread.currentThread().id.toInt())
        } catch (e: Exception) {
        }

        val originalRequest = chain.request()

        return try {
            chain.proceed(originalRequest)
        } catch (throwable: Exception) {
            if (FeatureFlagChecker.isFeatureEnabled(ENABLE_RESTCLIENT_LOGGER_ANDES_ANDROID_FLAG, false)) {
                val url: String? = try {
                    val uri = originalRequest.url.toUri()
                    "${uri.scheme}://${uri.host}${uri.path}"
                } catch (e: NullPointerException) {
                    // A NullPointerException while building the url is reported on its own and
                    // leaves url null.
                    AppMonitoring.errorTracking.addCustomError(
                        Throwable(e.message ?: e.toString(), e), emptyMap()
                    )
                    null
                }
                // Without a url, the original failure is still reported, only without the url
                // entry.
                if (url.isNullOrEmpty()) {
                    AppMonitoring.errorTracking.addCustomError(
                        Throwable(throwable.message ?: throwable.toString(), throwable),
                        emptyMap()
                    )
                } else {
                    AppMonitoring.errorTracking.addCustomError(
                        Throwable(throwable.message ?: throwable.toString(), throwable),
                        mapOf("url" to url)
                    )
                }
            }
            // The same exception is rethrown whether or not it was reported; Errors that are not
            // Exceptions are not caught by this block.
            throw throwable

        }


    }
}
