/*
 * Serializable model of per-side margins, mapped from JSON keys of the same names. Each side is
 * nullable, so an omitted side stays null rather than zero.
 */
package com.quanerex.android.cardscomponents.components.generictext

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class GenericTextMargins(
    @SerializedName("left")
    val left: Int?,
    @SerializedName("top")
    val top: Int?,
    @SerializedName("right")
    val right: Int?,
    @SerializedName("bottom")
    val bottom: Int?
) : Serializable
