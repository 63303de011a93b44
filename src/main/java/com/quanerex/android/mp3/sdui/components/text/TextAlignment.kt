package com.quanerex.android.mp3.sdui.components.text

import androidx.compose.ui.text.style.TextAlign
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Horizontal alignment of an SDUI text. The serial names are the payload's wire values; each
 * entry carries the Compose alignment it is drawn with.
 */
@Serializable
enum class TextAlignment(val textAlign: TextAlign) {
    @SerialName("left")
    LEFT(TextAlign.Left),

    @SerialName("center")
    CENTER(TextAlign.Center),

    @SerialName("right")
    RIGHT(TextAlign.Right),

    @SerialName("justify")
    JUSTIFY(TextAlign.Justify),
}
