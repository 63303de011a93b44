/*
 * Holds a banner card's type and text parsed by Gson from JSON; a missing key leaves its field
 * null.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BannerCardResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("text") val text: String?
) {
    /**
     * Prints both fields, with null ones shown as "null".
     */
    override fun toString(): String {
        return "BannerCardResponse(type=$type, text=$text)"
    }
}
