/*
 * Same fields and defaults as PendingTrackingData, but a distinct type.
 */
package com.quanerex.android.mp.pendings.domain.model

data class PendingV2TrackingData(
    val id: String,
    val flow: String,
    val subflow: String,
    val bu: String,
    val buLine: String,
    val eventData: Map<String, Any?> = emptyMap()
)
