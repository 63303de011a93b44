/*
 * Serializable button model: shown text, a link read from JSON key "deeplink" into url, and
 * optional hierarchy and track.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.data.remote.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AndesButtonResponse(
    val text: String,
    @SerializedName("deeplink") val url: String,
    val hierarchy: String? = null,
    val track: TrackModel? = null
) : Serializable
