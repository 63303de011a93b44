/*
 * Serializable model for an empty-state action: an optional label, a label color string and a Flox
 * event, each mapped from its JSON key and all nullable.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.activities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ActivitiesEmptyActionData(
    @SerializedName("label")
    val label: String?,
    @SerializedName("label_color")
    val labelColor: String?,
    @SerializedName("event")
    val event: FloxEvent<*>?
) : Serializable
