/*
 * Gson-mapped event info nested in a dismiss event: the dismissed content's id and optional
 * dismiss details, both nullable so either may be missing.
 */
package com.quanerex.android.merch_realestates.dismisscontent.network.model.post

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.merch_realestates.dismisscontent.network.model.DismissDetailsDto

@Model
data class EventInfoDto(
    @SerializedName("content_id")
    val contentId: String?,
    @SerializedName("details")
    val dismissDetails: DismissDetailsDto?
)
