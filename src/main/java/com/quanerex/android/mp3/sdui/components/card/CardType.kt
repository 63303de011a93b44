package com.quanerex.android.mp3.sdui.components.card

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the three serial names decode; other strings fail under default Json settings.
 */
@Serializable
internal enum class CardType {
    @SerialName("elevated")
    ELEVATED,
    @SerialName("secondary")
    SECONDARY,
    @SerialName("outlined")
    OUTLINED
}
