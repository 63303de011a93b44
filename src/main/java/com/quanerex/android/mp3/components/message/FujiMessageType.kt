/*
 * Maps each message kind to how it looks: a function that reads the quiet feedback fill color from
 * whatever ColorScheme is passed in, and a badge style of the same kind. The color is looked up
 * only when a scheme is supplied, so one entry works with any scheme.
 */
package com.quanerex.android.mp3.components.message

import androidx.compose.ui.graphics.Color
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.foundations.ColorScheme

/**
 * [FujiMessageType] is used to indicate the type of message.
 */
@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiMessageType(
    internal val backgroundColor: (ColorScheme) -> Color,
    internal val badgeStyle: FujiBadgeFeedbackStyle
) {
    /**
     * A bound method reference; calling it with a scheme returns that scheme's quiet informative
     * fill.
     */
    INFORMATIVE(
        ColorScheme::feedbackFillInformativeQuiet,
        FujiBadgeFeedbackStyle.Informative()
    ),
    POSITIVE(
        ColorScheme::feedbackFillPositiveQuiet,
        FujiBadgeFeedbackStyle.Positive()
    ),
    CAUTION(
        ColorScheme::feedbackFillCautionQuiet,
        FujiBadgeFeedbackStyle.Caution()
    ),
    NEGATIVE(
        ColorScheme::feedbackFillNegativeQuiet,
        FujiBadgeFeedbackStyle.Negative()
    )
}
