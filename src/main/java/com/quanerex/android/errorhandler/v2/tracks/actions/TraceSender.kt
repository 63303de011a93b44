package com.quanerex.android.errorhandler.v2.tracks.actions

import com.quanerex.android.errorhandler.v2.tracks.data.database.TraceEntity

/**
 * Sends stored traces through the track source the host app configured.
 */
class TraceSender(
    private val trackSource: TraceTrackSource?
) {

    /**
     * False when no track source is configured or it did not accept the traces.
     */
    suspend operator fun invoke(traces: List<TraceEntity>): Boolean =
        trackSource?.send(traces.map { it.data }) ?: false
}
