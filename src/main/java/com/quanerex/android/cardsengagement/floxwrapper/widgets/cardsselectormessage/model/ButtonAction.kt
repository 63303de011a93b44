/*
 * Holds Gson-mapped button settings: a show flag, an optional Flox event and optional text for
 * accessibility services, Serializable so it can travel inside CardsSelectorMessageData.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardsselectormessage.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

@Model
data class ButtonAction(
    @SerializedName("show") val show: Boolean,
    @SerializedName("event") val event: FloxEvent<*>?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
) : Serializable
