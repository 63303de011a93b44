/*
 * A serializable button model read by Gson. It holds the label text and an optional Flox event,
 * and reads role_description from its snake_case key, which defaults to null when left out.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.highlightedrow.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsengagement.commons.model.TextModel
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class RowHighlightedButton(
    val label: TextModel,
    val event: FloxEvent<*>?,
    @SerializedName("role_description") val roleDescription: String? = null
) : Serializable
