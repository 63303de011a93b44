/*
 * Serializable border style read from JSON: a color string plus an integer radius and width, any
 * of which may be null.
 */
package com.quanerex.android.debit_credit_cards_eng.commons.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class BorderLine(
    @SerializedName("color") val color: String?,
    @SerializedName("radius") val radius: Int?,
    @SerializedName("width") val width: Int?
) : Serializable
