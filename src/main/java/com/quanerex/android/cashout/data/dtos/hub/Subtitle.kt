/*
 * Three optional strings; @SerializedName binds the two withdrawal fields to snake_case keys,
 * while distance keeps its own name.
 */
package com.quanerex.android.cashout.data.dtos.hub

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class Subtitle(
    @SerializedName("withdrawal_benefit") val withdrawalBenefit: String?,
    @SerializedName("withdrawal_price") val withdrawalPrice: String?,
    val distance: String?
)
