/*
 * Carries a badge's text and icon as two optional strings read from the JSON keys text and icon.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BadgeResponse(
    @SerializedName("text") val text: String?,
    @SerializedName("icon") val icon: String?,
)
