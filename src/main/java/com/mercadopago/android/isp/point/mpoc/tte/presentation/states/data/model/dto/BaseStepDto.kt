/*
 * Gson shape of one section step; toSectionAnimation upper-cases the section name and reads the
 * loop's type and value.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.model.dto

import com.google.gson.annotations.SerializedName

data class BaseStepDto(
    @SerializedName("section") val section: String,
    @SerializedName("composition") val composition: Int,
    @SerializedName("loop") val loop: LoopDto
)
