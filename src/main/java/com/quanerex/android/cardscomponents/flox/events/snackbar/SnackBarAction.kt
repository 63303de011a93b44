/*
 * Pairs a snackbar action's label with the Flox event that SnackBarPerformer runs when that action
 * is tapped.
 */
package com.quanerex.android.cardscomponents.flox.events.snackbar

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
class SnackBarAction(
    @SerializedName("text") val text: String,
    @SerializedName("event") var event: FloxEvent<*>
) : Serializable
