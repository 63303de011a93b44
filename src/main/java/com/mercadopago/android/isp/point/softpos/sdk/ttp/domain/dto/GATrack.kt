package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * GATrack has the data of google analytics track.
 */
@Model
data class GATrack(
    @SerializedName("page")
    val page: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("dimensions")
    val dimensions: Map<Int, String>?
)
