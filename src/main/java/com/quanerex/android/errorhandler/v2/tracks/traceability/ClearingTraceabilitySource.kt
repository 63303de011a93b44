/*
 * Reads the requests sent in the last ten seconds from InferredRequestBuffer and then clears the
 * whole buffer, so a later call starts empty until the interceptor records more.
 */
package com.quanerex.android.errorhandler.v2.tracks.traceability

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.utils.ErrorContextSource

internal class ClearingTraceabilitySource : TraceabilitySource {

    /**
     * Appends one entry built from the error context after the buffered ones; missing fields
     * become empty strings and trace_id is always empty.
     */
    override fun getTraceabilityData(errorContext: ErrorContext): TraceabilityDataModel {
        return TraceabilityDataModel(
            inferredRequests = getInferredRequests() +
                mapOf(
                    "path" to (errorContext.requestPath ?: ""),
                    "code" to (errorContext.statusCode?.toString() ?: ""),
                    "request_id" to (errorContext.requestId ?: ""),
                    "trace_id" to "",
                    "source" to (errorContext.source?.value ?: ""),
                ),
            rumSessionId = "",
        ).apply {
            synchronized(InferredRequestBuffer.recentRequests) {
                InferredRequestBuffer.recentRequests.clear()
            }
        }
    }

    override fun getTraceabilityData(): TraceabilityDataModel {
        return TraceabilityDataModel(
            inferredRequests = getInferredRequests(),
            rumSessionId = "",
        ).apply {
            synchronized(InferredRequestBuffer.recentRequests) {
                InferredRequestBuffer.recentRequests.clear()
            }
        }
    }

    /**
     * Filtering runs under the buffer's lock, and tagging each copy with the inferred source runs
     * after the lock is released. Entries without a parseable time_sent are dropped.
     */
    private fun getInferredRequests() = synchronized(InferredRequestBuffer.recentRequests) {
        InferredRequestBuffer.getRecentInferredRequests()
    }.map { it + ("source" to ErrorContextSource.ERROR_CONTEXT_SOURCE_REST_CLIENT_INFERRED.value) }
}
