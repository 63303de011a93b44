/*
 * Carries the empty state's action as raw JSON values: its label text, its label color string and
 * its event, each of which may be null.
 */
package com.quanerex.android.cardsengagement.widgets.activities

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

@Model
data class ActivitiesEmptyActionData(
    @SerializedName("label") val label: String?,
    @SerializedName("label_color") val labelColor: String?,
    @SerializedName("event") val event: FloxEvent<*>?
)
