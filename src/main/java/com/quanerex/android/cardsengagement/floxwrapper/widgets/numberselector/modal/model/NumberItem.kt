/*
 * Pairs an integer amount with its display text, which Gson reads from the JSON key "value".
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.numberselector.modal.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class NumberItem(
    val amount: Int,
    @SerializedName("value") val formattedAmount: String
) : Serializable
