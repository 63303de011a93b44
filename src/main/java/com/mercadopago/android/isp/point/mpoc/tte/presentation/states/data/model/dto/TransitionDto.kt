/*
 * Gson target for one transition; every field is nullable, so any key may be absent.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.model.dto

import com.google.gson.annotations.SerializedName

data class TransitionDto(
    @SerializedName("type") val type: String?,
    @SerializedName("sections") val sections: List<BaseStepDto>?,
    @SerializedName("next_id") val nextId: Int?,
    @SerializedName("nextProcess") val nextProcess: String?,
    @SerializedName("text") val text: String?
)
