/*
 * Models the card's top section: an optional title, a background color string read from the
 * background_color key, and an optional image string.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.gamificationcard.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class GamificationCardHeader(
    val title: TextModel?,
    @SerializedName("background_color")
    val backgroundColor: String?,
    val image: String?
) : Serializable
