package com.quanerex.android.mp3.sdui.components.image

import androidx.compose.ui.layout.ContentScale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How an SDUI image fills its frame: the whole image fitted inside it, or the frame filled and
 * the image cropped. Each entry carries the Compose content scale it is drawn with.
 */
@Serializable
enum class ImageContentMode(val value: ContentScale) {
    @SerialName("fit")
    FIT(ContentScale.Fit),

    @SerialName("fill")
    FILL(ContentScale.Crop),
}
