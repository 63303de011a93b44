/*
 * Gson shape that pairs a composition id with its path string.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.model.dto

import com.google.gson.annotations.SerializedName

data class CompositionDto(
    @SerializedName("id") val id: Int,
    @SerializedName("path") val path: String
)
