/*
 * Holds the payload of a copy-text event: one non-null string that Gson fills from the "text" key,
 * with TYPE giving the event's type string.
 */
package com.quanerex.android.cardscomponents.flox.events.copyText

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class CopyTextEventData(
    @SerializedName("text") val text: String,
) : Serializable {
    companion object {
        const val TYPE = "cards_copy_text"
    }
}
