/*
 * One tracking event: an optional stream name and an optional event data map.
 */
package com.quanerex.android.mp_drawer.drawer.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class EventDM(
    val stream: String?,
    val eventData: Map<String, Any>?,
)
