/*
 * Tracking fields, all required strings, plus an event map that defaults empty.
 */
package com.quanerex.android.mp.pendings.domain.model

data class PendingTrackingData(
    val id: String,
    val flow: String,
    val subflow: String,
    val bu: String,
    val buLine: String,
    val eventData: Map<String, Any?> = emptyMap()
)
