/*
 * Carries four integer edge offsets mapped by Gson from the JSON keys left, top, right and bottom;
 * any absent key stays null.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Margins(
    @SerializedName("left") val left: Int?,
    @SerializedName("top") val top: Int?,
    @SerializedName("right") val right: Int?,
    @SerializedName("bottom") val bottom: Int?
) : Serializable
