/*
 * Holds an icon that Gson reads from JSON as a value string and a type string, either of which may
 * be null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IconResponse(
    @SerializedName("value")
    val value: String?,
    @SerializedName("type")
    val type: String?
)
