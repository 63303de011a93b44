/*
 * Describes a flap that a MiniCardWidget may attach to its mini card: an icon, a description,
 * colors, a chevron flag and an optional event.
 */
package com.quanerex.android.cardsengagement.minicard.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Gson fills each field from the snake_case JSON key in its SerializedName, and event is the only
 * field declared nullable.
 */
@Model
data class Flap(

    @SerializedName("icon") val icon: String,
    @SerializedName("description") val description: String,
    @SerializedName("show_chevron") val showChevron: Boolean,
    @SerializedName("background_color") val backgroundColor: String,
    @SerializedName("tint_color") val tintColor: String,
    @SerializedName("event") val event: FloxEvent<*>?) : Serializable
