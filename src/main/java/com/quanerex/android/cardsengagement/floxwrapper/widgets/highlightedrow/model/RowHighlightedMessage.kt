/*
 * Holds a highlighted row's message, an optional icon string and a required title, read by Gson
 * from the JSON keys icon and title.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.highlightedrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class RowHighlightedMessage(

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("title")
    val title: TextModel
) : Serializable
