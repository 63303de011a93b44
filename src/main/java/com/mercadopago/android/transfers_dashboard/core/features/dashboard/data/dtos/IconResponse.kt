/*
 * Gson model for an icon, read from the JSON keys "value" and "type"; a missing key leaves its
 * field null.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class IconResponse(
    @SerializedName("value") val value: String?,
    @SerializedName("type") val type: String?,
)
