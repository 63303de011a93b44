/*
 * Holds a parsed profile payload: its id and title, a list of structure entries and tracking data,
 * all nullable.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

/**
 * structureResponse may be null or empty, so callers must handle both cases before iterating.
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
