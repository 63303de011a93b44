/*
 * Wraps an optional place id, which Gson maps from the JSON key place_id.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.congrats

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ModelDTO(@SerializedName("place_id") val placeId: String?)
