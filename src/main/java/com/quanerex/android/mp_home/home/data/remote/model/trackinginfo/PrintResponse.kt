/*
 * Holds one print event's nullable data map and nullable stream string.
 */
package com.quanerex.android.mp_home.home.data.remote.model.trackinginfo

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PrintResponse(
    val eventData: Map<String, Any?>?,
    val stream: String?
)
