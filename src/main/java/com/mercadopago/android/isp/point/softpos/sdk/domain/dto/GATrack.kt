/*
 * Holds nullable tracking fields: page, action, category, label and dimensions keyed by integer.
 */
package com.mercadopago.android.isp.point.softpos.sdk.domain.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class GATrack (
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
