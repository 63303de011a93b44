/*
 * Marker payload for the Flox back event; it has no fields, only its type string.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.backevent

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
internal class BackEventData : Serializable {
    internal companion object { const val TYPE = "cards_back_event" }
}
