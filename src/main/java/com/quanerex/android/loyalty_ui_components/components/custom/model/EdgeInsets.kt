/*
 * Carries four optional integer offsets, one per side, each read from the JSON key that matches
 * its property name.
 */
package com.quanerex.android.loyalty_ui_components.components.custom.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * A side missing from the input stays null.
 */
@Model
data class EdgeInsets(
    @SerializedName("top") val top: Int?,
    @SerializedName("left") val left: Int?,
    @SerializedName("right") val right: Int?,
    @SerializedName("bottom") val bottom: Int?
)
