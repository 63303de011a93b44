/*
 * Holds one coachmark button's label, defaulting to empty, and an optional tracking event that the
 * performer runs when the button is pressed.
 */
package com.quanerex.android.cardscomponents.flox.events.coachmark

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ButtonRepresentation(
    @SerializedName("text") val text: String = "",
    @SerializedName("event_tracking") val eventTracking: FloxEvent<*>?
) : Serializable
