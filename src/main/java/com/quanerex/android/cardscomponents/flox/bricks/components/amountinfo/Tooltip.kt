/*
 * This is the Gson-mapped tooltip payload. icon is loaded into the tooltip icon view, and title
 * and content fill the tooltip shown when that icon is tapped.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.amountinfo

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Tooltip(
    @SerializedName("icon")
    val icon: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("content")
    val content: String,
) : Serializable
