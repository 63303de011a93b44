package com.quanerex.android.errorhandler.v2.tracks.traceability

import com.quanerex.android.errorhandler.v2.core.model.ErrorContext

/**
 * Supplies the traceability data (recent requests, RUM session) attached to error traces, with or
 * without the request of the error being reported.
 */
internal interface TraceabilitySource {
    fun getTraceabilityData(errorContext: ErrorContext): TraceabilityDataModel

    fun getTraceabilityData(): TraceabilityDataModel
}
