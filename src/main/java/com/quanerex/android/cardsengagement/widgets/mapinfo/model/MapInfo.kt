/*
 * Carries a title, a pill image string and a label read from JSON by Gson, plus one optional
 * FloxEvent.
 */
package com.quanerex.android.cardsengagement.widgets.mapinfo.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

/**
 * Only event is nullable; the other three fields are non-null strings.
 */
@Model
data class MapInfo (
    @SerializedName("title")
    val title: String,

    @SerializedName("pill_image")
    val pillImage: String,

    @SerializedName("label")
    val label: String,

    @SerializedName("event")
    val event: FloxEvent<*>?
) : Serializable {
}
