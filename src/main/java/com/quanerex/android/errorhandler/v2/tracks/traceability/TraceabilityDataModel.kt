/*
 * Carries recent request entries and a session id to the error trackers.
 */
package com.quanerex.android.errorhandler.v2.tracks.traceability

data class TraceabilityDataModel(
    val inferredRequests: List<Map<String, String>>,
    val rumSessionId: String,
)
