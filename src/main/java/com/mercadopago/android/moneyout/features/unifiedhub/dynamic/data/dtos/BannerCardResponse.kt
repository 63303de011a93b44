/*
 * Carries a banner card's type and text as optional strings; type stays raw text rather than an
 * enum.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BannerCardResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("text") val text: String?,
)
