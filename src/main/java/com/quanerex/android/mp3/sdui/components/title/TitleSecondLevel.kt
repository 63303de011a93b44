/*
 * Describes the optional secondary element of a server-driven title as deserialized data. It holds
 * the element's text, whether it shows as a link or plain text, and whether it sits to the right
 * of or below the title. It also carries an optional badge and tap action.
 */
package com.quanerex.android.mp3.sdui.components.title

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.title.FujiTitleSecondLevel
import com.quanerex.android.mp3.sdui.components.badge.BadgeFeedbackStyle
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only text, type and position must appear in the payload; badgeStyle, badgeAccessibilityText and
 * onTap fall back to null when absent.
 */
@Serializable
@Immutable
data class TitleSecondLevel(
    val text: String,
    val type: Type,
    val position: Position,
    val badgeStyle: BadgeFeedbackStyle? = null,
    val badgeAccessibilityText: String? = null,
    val onTap: FujiSDUIActionModel? = null,
) {
    @Serializable
    enum class Type(internal val value: FujiTitleSecondLevel.Type) {
        @SerialName(("link"))
        LINK(FujiTitleSecondLevel.Type.LINK),

        @SerialName(("text"))
        TEXT(FujiTitleSecondLevel.Type.TEXT)
    }

    @Serializable
    enum class Position(internal val value: FujiTitleSecondLevel.Position) {
        @SerialName(("right"))
        RIGHT(FujiTitleSecondLevel.Position.RIGHT),

        @SerialName(("below"))
        BELOW(FujiTitleSecondLevel.Position.BELOW)
    }
}
