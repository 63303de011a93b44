/*
 * Action area of a feedback screen, read from JSON: the required list of buttons, an optional
 * close-button FloxEvent, and distribution and width settings kept as plain strings.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.feedbackscreen

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ActionsData(
    @SerializedName("close_button_event")
    val closeButtonEvent: FloxEvent<*>? = null,
    @SerializedName("distribution")
    val buttonsDistribution: String? = null,
    @SerializedName("width")
    val width: String? = null,
    @SerializedName("buttons")
    val buttons: List<ButtonData>
) : Serializable {

}
