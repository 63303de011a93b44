package com.quanerex.android.acquisition.commons.core.infrastructure.congrats.representation

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import java.io.Serializable

/**
 * Representation of an action button
 * of a section
 *
 * @property label The label of the button
 * @property type The type of the button
 * @property url The action url to redirect on tap
 * @property tracking The tracking info of the action
 *
 * @see Serializable
 * */

data class ButtonRepresentation(
    @SerializedName("label") val label: String,
    @SerializedName("type") val type: String,
    @SerializedName("url") val url: String,
    @SerializedName("track") val tracking: TrackModel?,
) : Serializable
