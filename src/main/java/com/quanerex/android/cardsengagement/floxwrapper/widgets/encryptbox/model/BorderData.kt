/*
 * Holds the card border: a colour string that the view builder parses with Color.parseColor,
 * defaulting to white, and a width passed to GradientDrawable.setStroke and added to every side of
 * the card's padding, defaulting to zero.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.encryptbox.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BorderData(
    @SerializedName("color")
    val color: String?,

    @SerializedName("width")
    val width: Int?
) : Serializable
