/*
 * A serializable modal button mapped by Gson, holding its label and an optional list of events.
 */
package com.quanerex.android.commons.representation.modal.core

import com.google.gson.annotations.SerializedName
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

data class ButtonModalModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("events")
    val events: List<FloxEvent<Any>>?
) : Serializable
