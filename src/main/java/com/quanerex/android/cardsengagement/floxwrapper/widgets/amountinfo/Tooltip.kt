/*
 * Serializable Gson model for the amount-info tooltip: the icon value loaded into the tooltip
 * icon, plus its title and body text.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.amountinfo

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Tooltip(
    @SerializedName("icon") val icon: String,
    @SerializedName("title") val title: String,
    @SerializedName("content") val content: String,
) : Serializable
