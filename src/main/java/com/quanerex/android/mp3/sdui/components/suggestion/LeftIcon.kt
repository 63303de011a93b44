package com.quanerex.android.mp3.sdui.components.suggestion

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Left column icon for the suggestion component.
 *
 * @property content Icon to show.
 * @property shouldTint Whether the icon should be tinted. Default is true.
 */
@Serializable
@SerialName("icon")
internal data class LeftIcon(
    @SerialName("content")
    val content: String,
    @SerialName("shouldTint")
    val shouldTint: Boolean = true
) : SuggestionLeftColumn {
    /**
     * Prints as Icon, matching the serial name, rather than the LeftIcon class name a data class
     * would print.
     */
    override fun toString(): String = "Icon(content=$content, shouldTint=$shouldTint)"
}
