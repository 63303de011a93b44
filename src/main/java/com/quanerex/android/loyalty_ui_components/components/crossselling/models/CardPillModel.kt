/*
 * Holds a Gson-mapped pill with a label and its text and background colour strings, any of which
 * may be null.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardPillModel(
    @SerializedName("label")
    val label: String?,
    @SerializedName("color")
    val textColor: String?,
    @SerializedName("background_color")
    val backgroundColor: String?
)
