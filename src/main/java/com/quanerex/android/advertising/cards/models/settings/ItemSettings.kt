/*
 * Holds an item's view type and URL; Gson reads the view type from the JSON key "type".
 */
package com.quanerex.android.advertising.cards.models.settings

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class ItemSettings(
    @SerializedName("type") val viewType : String? = null,
    val url : String? = null
) : Serializable
