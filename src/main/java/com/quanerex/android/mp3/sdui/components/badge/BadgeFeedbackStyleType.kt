/*
 * Lists the five feedback styles a badge can take, each decoded by kotlinx.serialization from a
 * lowercase name such as caution.
 */
package com.quanerex.android.mp3.sdui.components.badge

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BadgeFeedbackStyleType {
    @SerialName("informative")
    INFORMATIVE,
    @SerialName("positive")
    POSITIVE,
    @SerialName("caution")
    CAUTION,
    @SerialName("negative")
    NEGATIVE,
    @SerialName("neutral")
    NEUTRAL
}
