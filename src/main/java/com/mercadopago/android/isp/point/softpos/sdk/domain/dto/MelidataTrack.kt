/*
 * Holds one tracking event with JSON keys fixed by @SerializedName: a required path, optional
 * action and referral, and a reassignable, nullable params map.
 */
package com.mercadopago.android.isp.point.softpos.sdk.domain.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class MelidataTrack(
    @SerializedName("path")
    val path: String,
    @SerializedName("action")
    val action: String?,
    @SerializedName("referral")
    val referral: String?,
    @SerializedName("params")
    var params: Map<String, Any?>?,
)
