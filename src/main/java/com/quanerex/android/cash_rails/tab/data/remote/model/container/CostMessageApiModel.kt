/*
 * Holds the cost message that the header reads under the JSON key cost, with a label, a type and
 * accessibility text, all nullable.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.container

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class CostMessageApiModel(
    @SerializedName("label")
    val label: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?
)
