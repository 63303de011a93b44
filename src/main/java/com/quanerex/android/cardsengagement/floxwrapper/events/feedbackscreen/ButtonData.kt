/*
 * One action button of a feedback screen, read from JSON. Only title has no default; type, size
 * and event fall back to null when built in Kotlin.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.feedbackscreen

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ButtonData(
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("size")
    val size: String? = null,
    @SerializedName("event")
    val event: FloxEvent<*>? = null
) : Serializable {

}
