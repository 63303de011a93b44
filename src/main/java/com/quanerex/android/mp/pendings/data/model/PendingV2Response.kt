/*
 * Carries the newer pendings card list and event data, read from the snake_case event_data key, as
 * a NavBar2.
 */
package com.quanerex.android.mp.pendings.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.network.data.navbar.NavBar2

@Model
data class PendingV2Response(
    val items: List<CardV2Response>? = null,
    @SerializedName("event_data") val eventData: Map<String, Any>?
) : NavBar2
