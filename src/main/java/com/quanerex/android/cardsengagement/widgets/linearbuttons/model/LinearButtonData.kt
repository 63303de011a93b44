/*
 * Describes one button read from JSON through Gson: an id, a label, an icon string and its events.
 */
package com.quanerex.android.cardsengagement.widgets.linearbuttons.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

/**
 * The events list may hold several FloxEvent objects of any type argument.
 */
@Model
internal data class LinearButtonData(
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("events")
    val events: List<FloxEvent<*>>
) : Serializable
