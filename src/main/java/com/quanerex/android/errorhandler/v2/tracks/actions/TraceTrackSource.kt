package com.quanerex.android.errorhandler.v2.tracks.actions

import com.quanerex.android.errorhandler.v2.tracks.dto.ErrorTraceDto

/**
 * A destination for error traces that the host app may configure (ErrorHandlerConfig.trackSource).
 */
fun interface TraceTrackSource {
    /**
     * Sends the traces; true when they were accepted.
     */
    suspend fun send(traces: List<ErrorTraceDto>): Boolean
}
