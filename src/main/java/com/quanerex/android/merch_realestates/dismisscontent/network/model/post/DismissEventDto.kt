/*
 * Gson-mapped payload for a dismiss event, carrying event info and a publication id; eventType
 * defaults to "dismiss" when the caller omits it.
 */
package com.quanerex.android.merch_realestates.dismisscontent.network.model.post

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DismissEventDto(
    @SerializedName("event_type")
    val eventType: String? = "dismiss",
    @SerializedName("event_info")
    val eventInfo: EventInfoDto?,
    @SerializedName("publication_id")
    val publicationId: String?
)
