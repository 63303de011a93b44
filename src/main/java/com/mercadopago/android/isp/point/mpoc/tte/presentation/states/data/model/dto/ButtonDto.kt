/*
 * Gson shape of a button; toButtonModel resolves its text and upper-cases its destination.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.data.model.dto

import com.google.gson.annotations.SerializedName

data class ButtonDto(
    @SerializedName("text") val text: String,
    @SerializedName("destination") val destination: String
)
