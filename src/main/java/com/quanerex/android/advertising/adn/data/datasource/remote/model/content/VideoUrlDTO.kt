/*
 * Carries the HLS and DASH stream addresses for one video, both non-null strings read from the hls
 * and dash keys.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class VideoUrlDTO(
    @SerializedName("hls")
    val hls: String,
    @SerializedName("dash")
    val dash: String,
)
