/*
 * Holds disclaimer data read through Gson. The keys text_color and tooltip_info fill the camelCase
 * fields, and tooltipInfo nests a RemoteTooltipInfo. Every field is nullable with a null default.
 */
package com.quanerex.android.da_management.commons.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class RemoteDisclaimerInfo(
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    val icon: String? = null,
    @SerializedName("tooltip_info") val tooltipInfo: RemoteTooltipInfo? = null
)
