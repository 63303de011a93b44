/*
 * Describes the action row's button as Gson reads it: its title, a hierarchy string that the view
 * builder parses, and an optional event.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardactionrow

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
internal data class CardActionRowButton(
    @SerializedName("title") val title: String,
    @SerializedName("hierarchy") val hierarchy: String,
    @SerializedName("event") val event: FloxEvent<Any>?
) : Serializable
