/*
 * Pairs a color string with a percentage that may be null when the JSON omits it.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ProgressStep(
    @SerializedName("percentage") val percentage: Int?,
    @SerializedName("color") val color: String
) : Serializable
