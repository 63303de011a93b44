/*
 * Holds a tooltip's title and content text parsed from JSON by Gson; either may be null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Tooltip(
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?
)
