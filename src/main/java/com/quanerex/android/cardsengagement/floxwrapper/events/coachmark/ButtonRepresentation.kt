/*
 * A Gson-mapped coachmark button: the label from "text" and an optional Flox event from
 * "event_tracking", which may be null.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.coachmark

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

@Model
internal data class ButtonRepresentation(
    @SerializedName("text") val text: String = "",
    @SerializedName("event_tracking") val eventTracking: FloxEvent<*>?
) : Serializable
