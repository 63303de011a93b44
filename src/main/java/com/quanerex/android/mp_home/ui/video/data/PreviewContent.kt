/*
 * Holds preview video settings read from JSON by Gson, with snake_case keys renamed; every field
 * is nullable, so absent keys yield null.
 */
package com.quanerex.android.mp_home.ui.video.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PreviewContent(
    @SerializedName("preview_video_url")
    val previewVideoUrl: String?,
    val duration: Long?,
    val loop: Boolean?,
    val autoplay: Boolean?,
    @SerializedName("show_contrast_gradient")
    val showContrastGradient: Boolean? = null
)
