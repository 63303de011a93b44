package com.quanerex.android.mp_drawer.drawer.domain.model

/**
 * Tracking data for a Drawer, with event data, an experiments map and optional Events.
 */
data class TrackingInfo(
    val eventData: Map<String, Any>,
    val experiments: Map<String, Any>,
    val events: Events?
)
