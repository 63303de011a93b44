/*
 * Describes one configurable modal button parsed from JSON: its title, type string, visual action
 * type and optional events, with the snake_case key action_type mapped to actionType.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.andesModal

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
internal data class AndesActionConfigurationModel(
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String,
    @SerializedName("action_type") val actionType: ConfigurationActionType,
    @SerializedName("events") val events: List<FloxEvent<*>>? = null,
) : Serializable
