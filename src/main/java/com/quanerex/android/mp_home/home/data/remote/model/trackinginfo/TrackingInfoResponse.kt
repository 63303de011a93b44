/*
 * Combines per-type events, top-level event data and an experiments map, all nullable.
 */
package com.quanerex.android.mp_home.home.data.remote.model.trackinginfo

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TrackingInfoResponse(
    val events: EventsResponse?,
    val eventData: Map<String, Any?>?,
    val experiments: Map<String, Any>?
)
