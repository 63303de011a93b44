/*
 * Holds an integer width and height, read by Gson from "width" and "height", sizing a default
 * row's icon or badge.
 */
package com.quanerex.android.debit_credit_cards_eng.components.defaultrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class IconSize(
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int
) : Serializable
