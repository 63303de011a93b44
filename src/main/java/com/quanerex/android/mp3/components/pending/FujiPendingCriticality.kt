/*
 * Maps four pending-item criticality levels to a message type and, during composition, to a
 * background colour, badge style and text colour token. Each property picks its value with a
 * `when` over the entry and no `else`, so adding an entry means updating every branch. The getters
 * are `@Composable`, so they can only be read inside composition.
 */
package com.quanerex.android.mp3.components.pending

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.message.FujiMessageType
import com.quanerex.android.mp3.foundations.ColorScheme

@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.",
)
enum class FujiPendingCriticality(val type: FujiMessageType) {
    HIGHEST(FujiMessageType.NEGATIVE),
    HIGH(FujiMessageType.CAUTION),
    MEDIUM(FujiMessageType.INFORMATIVE),
    LOW(FujiMessageType.POSITIVE),
    ;

    /**
     * Returns a function reference rather than a colour, which the caller applies to the current
     * ColorScheme; only HIGHEST gets the quiet negative fill.
     */
    val backgroundColor: (ColorScheme) -> Color
        @Composable
        get() = when (this) {
            HIGHEST -> ColorScheme::feedbackFillNegativeQuiet
            HIGH, MEDIUM, LOW -> ColorScheme::backgroundPrimary
        }

    /**
     * HIGHEST and HIGH both yield a Negative badge, so the badge alone cannot tell them apart.
     */
    val badgeStyle: FujiBadgeFeedbackStyle
        @Composable
        get() = when (this) {
            HIGHEST -> FujiBadgeFeedbackStyle.Negative()
            HIGH -> FujiBadgeFeedbackStyle.Negative()
            MEDIUM -> FujiBadgeFeedbackStyle.Caution()
            LOW -> FujiBadgeFeedbackStyle.Informative()
        }

    /**
     * Only HIGH and MEDIUM get loud feedback text; HIGHEST and LOW both use the primary text
     * token.
     */
    val color: FujiColorToken
        @Composable
        get() = when (this) {
            HIGHEST -> FujiColorToken.TEXT_PRIMARY
            HIGH -> FujiColorToken.FEEDBACK_TEXT_NEGATIVE_LOUD
            MEDIUM -> FujiColorToken.FEEDBACK_TEXT_CAUTION_LOUD
            LOW -> FujiColorToken.TEXT_PRIMARY
        }
}
