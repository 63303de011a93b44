/*
 * Describes a view-more link's title and its event data, read from the event_data JSON key.
 */
package com.quanerex.android.mp.pendings.data.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ViewMoreResponse(
    val title: String? = null,
    @SerializedName("event_data") val eventData: Map<String, Any>? = null
)
