package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * MelidataTrack has the data of Melidata Track
 */
@Model
data class MelidataTrack(
    @SerializedName("path")
    val path: String,
    @SerializedName("action")
    val action: String?,
    @SerializedName("referral")
    val referral: String?,
    @SerializedName("params")
    var params: Map<String, Any>?
)
