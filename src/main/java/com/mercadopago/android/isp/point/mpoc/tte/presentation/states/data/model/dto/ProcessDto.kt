/*
 * Gson target for one process entry, holding its process_type string and its list of AnimationDto
 * items.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.model.dto

import com.google.gson.annotations.SerializedName

data class ProcessDto(
    @SerializedName("process_type") val processType: String,
    @SerializedName("animations") val animations: List<AnimationDto>,
)
