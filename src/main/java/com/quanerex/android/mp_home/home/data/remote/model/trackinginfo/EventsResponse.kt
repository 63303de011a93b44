/*
 * Groups the nullable print, show and pull event payloads under one model.
 */
package com.quanerex.android.mp_home.home.data.remote.model.trackinginfo

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class EventsResponse(
    val print: PrintResponse?,
    val show: ShowResponse?,
    val pull: PullResponse?
)
