/*
 * Builds traceability data from the Response objects in ResponseBuffer without removing them, so
 * repeated calls within ten seconds report the same responses. Each response sent in that window
 * becomes a map of path, status code, request id, an empty trace_id and the inferred source.
 */
package com.quanerex.android.errorhandler.v2.tracks.traceability

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext
import com.quanerex.android.errorhandler.v2.utils.ErrorContextSource
import java.util.Calendar

internal class InferredRequestsSource : TraceabilitySource {

    /**
     * Adds the error context's own request after the buffered ones, using empty strings for
     * missing values.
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
        )
    }

    override fun getTraceabilityData(): TraceabilityDataModel {
        return TraceabilityDataModel(
            inferredRequests = getInferredRequests(),
            rumSessionId = "",
        )
    }

    // Responses whose requests were sent in the last 10 seconds
    private fun getInferredRequests(): List<Map<String, String>> =
        synchronized(ResponseBuffer.responses) {
            // filter copies the matching responses while the lock is held, and the mapping below
            // reads only that copy. For example, a response sent 3 seconds ago is kept and one
            // sent 11 seconds ago is not.
            ResponseBuffer.responses
                .filter { res -> res.sentRequestAtMillis > (Calendar.getInstance().timeInMillis - 10000) }
        }.map {
            mapOf(
                "path" to it.request.url.encodedPath,
                "code" to it.code.toString(),
                "request_id" to it.header("x-request-id", "").orEmpty(),
                "trace_id" to "",
                "source" to ErrorContextSource.ERROR_CONTEXT_SOURCE_REST_CLIENT_INFERRED.value,
            )
        }
}
