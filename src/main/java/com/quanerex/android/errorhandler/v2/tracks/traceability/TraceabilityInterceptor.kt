/*
 * Lets each request proceed, records the response for traceability and returns it unchanged. The
 * "error_handler_response_data_collector_lite" flag, off by default, picks the buffer. When the
 * flag is on, a small map with the send time goes to InferredRequestBuffer. When it is off, the
 * whole Response goes to ResponseBuffer.
 */
package com.quanerex.android.errorhandler.v2.tracks.traceability

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import okhttp3.Interceptor
import okhttp3.Response

class TraceabilityInterceptor : Interceptor {

    companion object {}

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (FeatureFlagChecker.isFeatureEnabled("error_handler_response_data_collector_lite", false)) {
            // This is the same lock the traceability sources take, so the check, the trim and the
            // add happen as one step. With 5 entries, index 0 is removed before the sixth is
            // added.
            synchronized(InferredRequestBuffer.recentRequests) {
                if (InferredRequestBuffer.isTraceable(response)) {
                    // Keeps only the latest 5 requests
                    if (InferredRequestBuffer.recentRequests.isNotEmpty() &&
                        InferredRequestBuffer.recentRequests.size >= 5) {
                        InferredRequestBuffer.recentRequests.removeAt(0)
                    }
                    InferredRequestBuffer.recentRequests.add(
                        mapOf("path" to response.request.url.encodedPath,
                            "code" to response.code.toString(),
                            "request_id" to response.header("x-request-id", "").orEmpty(),
                            "time_sent" to response.sentRequestAtMillis.toString()))
                }
            }
        } else {
            ResponseBuffer.addRecentResponse(response)
        }
        return response
    }
}
