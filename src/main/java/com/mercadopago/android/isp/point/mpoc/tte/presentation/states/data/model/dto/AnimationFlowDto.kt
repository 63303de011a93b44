/*
 * Gson root of an animation flow, holding the composition list and the process list under their
 * JSON keys.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.model.dto

import com.google.gson.annotations.SerializedName

data class AnimationFlowDto(
    @SerializedName("compositions") val compositions: List<CompositionDto>,
    @SerializedName("process") val process: List<ProcessDto>
)
