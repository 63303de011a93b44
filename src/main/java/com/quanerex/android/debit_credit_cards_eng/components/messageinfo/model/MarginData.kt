/*
 * Holds four margin values read from the JSON keys top, bottom, right and left. Each is a nullable
 * string, so any absent key stays null.
 */
package com.quanerex.android.debit_credit_cards_eng.components.messageinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MarginData(
    @SerializedName("top") val top: String?,
    @SerializedName("bottom") val bottom: String?,
    @SerializedName("right") val right: String?,
    @SerializedName("left") val left: String?,
) : Serializable
