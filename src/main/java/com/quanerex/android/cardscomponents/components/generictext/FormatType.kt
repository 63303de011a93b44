/*
 * Serializable model of two nullable text-format options: letter spacing, held as a string, and a
 * card-number-format flag.
 */
package com.quanerex.android.cardscomponents.components.generictext

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FormatType(
    @SerializedName("letter_spacing")
    val letterSpacing: String?,
    @SerializedName("card_number_format")
    val cardNumberFormat: Boolean?
) : Serializable
