/*
 * Serializable model for a border's color, radius and width, mapped from JSON keys of the same
 * names. Every field is nullable, so an absent key stays null.
 */
package com.quanerex.android.cardscomponents.components.generictext

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BorderLine(
    @SerializedName("color")
    val color: String?,
    @SerializedName("radius")
    val radius: Int?,
    @SerializedName("width")
    val width: Int?
) : Serializable
