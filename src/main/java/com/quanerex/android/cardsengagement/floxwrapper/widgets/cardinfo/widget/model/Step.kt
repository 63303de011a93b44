/*
 * Holds a color and an integer start time, both declared non-null, plus a number color that may be
 * null. Each is read from its own snake_case JSON key.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Step(
    @SerializedName("number_color") val numberColor: String?,
    @SerializedName("color") val color: String,
    @SerializedName("start_time") val startTime: Int,
) : Serializable
