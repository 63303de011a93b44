/*
 * Holds a card id and URL, which Gson maps to the JSON keys card_id and url.
 */
package com.quanerex.android.pricing_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardAction(
    @SerializedName("card_id") val cardId: String,
    @SerializedName("url") val url: String
) : Serializable
