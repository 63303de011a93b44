/*
 * Lists audio language strings from audio_languages, defaulting to null, so callers must handle an
 * absent list as well as an empty one.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class VideoConfigDTO(
    @SerializedName("audio_languages")
    val audioLanguages: List<String>? = null,
)
