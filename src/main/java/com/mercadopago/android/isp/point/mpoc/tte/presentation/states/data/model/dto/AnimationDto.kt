/*
 * Gson shape of one animation state: its id, base section steps, outgoing transitions, alert model
 * and text. Every field is nullable, so missing JSON keys are read as null.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.model.dto

import com.google.gson.annotations.SerializedName

data class AnimationDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("base") val base: List<BaseStepDto>?,
    @SerializedName("transitions") val transitions: List<TransitionDto>?,
    @SerializedName("auto_run_transactions") val autoRunTransactions: Boolean?,
    @SerializedName("alert_model") val alertModel: AlertModelDto?,
    @SerializedName("text") val text: String?
)
