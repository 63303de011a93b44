/*
 * Holds the data for a button. Its label is required, while the background color, event and
 * accessibility text may be null. Two of the fields read snake_case JSON keys through Gson
 * annotations.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class CardInfoButton(
    val label: TextModel,
    @SerializedName("background_color") val backgroundColor: String?,
    val event: FloxEvent<*>?,
    @SerializedName("accessibility_text") val accessibilityText: String?
) : Serializable
