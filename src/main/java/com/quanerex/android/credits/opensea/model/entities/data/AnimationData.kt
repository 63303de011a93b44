/*
 * Holds the animation settings read from JSON: a progress label and duration, plus status and
 * result strings.
 */
package com.quanerex.android.credits.opensea.model.entities.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AnimationData(
    @SerializedName("progress_label") val progressLabel: String,
    @SerializedName("progress_duration") val progressDuration: Int,
    val status: String,
    val result: String
)
