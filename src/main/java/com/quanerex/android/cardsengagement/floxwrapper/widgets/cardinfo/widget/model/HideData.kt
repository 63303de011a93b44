/*
 * Pairs two Hidden values, read from the shown and hidden keys, with a background color and a
 * position. Every field is nullable, so a missing key leaves that field null.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class HideData(
    @SerializedName("shown") val shown: Hidden?,
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("hidden") val hidden: Hidden?,
    @SerializedName("position") val position: String?
) : Serializable
