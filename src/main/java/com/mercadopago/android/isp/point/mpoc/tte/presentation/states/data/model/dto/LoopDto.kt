/*
 * Holds one loop setting that Gson reads from the JSON keys type and value.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.model.dto

import com.google.gson.annotations.SerializedName

data class LoopDto(
    @SerializedName("type") val type: String,
    @SerializedName("value") val value: Int,
)
