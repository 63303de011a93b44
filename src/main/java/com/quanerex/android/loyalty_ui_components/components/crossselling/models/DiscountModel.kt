/*
 * Holds one Gson-mapped discount entry: a required discount string, an optional label, and a level
 * number read from the "level_number" key.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class DiscountModel(
    @SerializedName("discount")
    val discount: String,
    @SerializedName("label")
    val label: String?,
    @SerializedName("level_number")
    val level: Int
)
