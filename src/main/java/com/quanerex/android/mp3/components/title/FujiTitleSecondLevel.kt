package com.quanerex.android.mp3.components.title

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle

/**
 * Second level of a [FujiTitle]: a text or a text link shown to the right of the title or below
 * it, optionally preceded by a feedback badge.
 *
 * @property text the text of the second level.
 * @property type whether the text is plain text or a link.
 * @property position where the second level goes relative to the title.
 * @property badgeStyle optional badge shown before the text.
 * @property badgeAccessibilityText accessibility text of that badge.
 * @property onClick action of the link; a plain text ignores it.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiTitleSecondLevel(
    val text: String,
    val type: Type = Type.TEXT,
    val position: Position = Position.BELOW,
    val badgeStyle: FujiBadgeFeedbackStyle? = null,
    val badgeAccessibilityText: String? = null,
    val onClick: (() -> Unit)? = null,
) {
    /**
     * How the second level text is shown.
     */
    enum class Type {
        /** Plain text. */
        TEXT,

        /** A text link that runs onClick. */
        LINK,
    }

    /**
     * Where the second level is placed relative to the title.
     */
    enum class Position {
        /** On the same row, pushed to the right edge. */
        RIGHT,

        /** Below the title. */
        BELOW,
    }
}
