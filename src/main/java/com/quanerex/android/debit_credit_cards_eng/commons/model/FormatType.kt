/*
 * Serializable text-format options read from JSON: a letter spacing kept as a string and a
 * nullable flag for card-number formatting.
 */
package com.quanerex.android.debit_credit_cards_eng.commons.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class FormatType(
    @SerializedName("letter_spacing") val letterSpacing: String?,
    @SerializedName("card_number_format") val cardNumberFormat: Boolean?
) : Serializable
