/*
 * Describes one profile from JSON: an id, a title, a list of structure entries and tracking data,
 * with every field nullable.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos.TrackResponse

/**
 * A missing structure key leaves structureResponse null, so callers must handle both null and an
 * empty list.
 */
@Keep
@Model
data class ProfileResponse(
    @SerializedName("profile_id")
    val profileId: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("structure")
    val structureResponse: List<StructureResponse>?,
    @SerializedName("track")
    val track: TrackResponse?
)
