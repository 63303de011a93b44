/*
 * Holds four side insets read from the JSON keys left, top, right and bottom; unlike Margins, any
 * side may be null and the values cannot change after construction.
 */
package com.quanerex.android.debit_credit_cards_eng.commons.model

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
