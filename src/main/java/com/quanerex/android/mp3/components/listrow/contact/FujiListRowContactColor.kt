/*
 * Maps each contact-row tone to three styling values: a text color token, a badge style and a
 * feedback badge style. The values are internal, so callers outside the module pick only the
 * constant, and the text and badges of a row stay in one semantic tone.
 */
package com.quanerex.android.mp3.components.listrow.contact

import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle
import com.quanerex.android.mp3.components.cross.FujiColorToken

/**
 * [FujiListRowContactColor] defines the text and badge colors of a contact row.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
public enum class FujiListRowContactColor(
    internal val textColor: FujiColorToken,
    internal val badgeColor: FujiBadgeStyle,
    internal val badgeFeedbackColor: FujiBadgeFeedbackStyle,
) {
    /**
     * The text token is the informative loud feedback color, paired with informative badge and
     * feedback styles.
     */
    INFORMATIVE(
        textColor = FujiColorToken.FEEDBACK_TEXT_INFORMATIVE_LOUD,
        badgeColor = FujiBadgeStyle.INFORMATIVE,
        badgeFeedbackColor = FujiBadgeFeedbackStyle.Informative(),
    ),
    POSITIVE(
        textColor = FujiColorToken.FEEDBACK_TEXT_POSITIVE_LOUD,
        badgeColor = FujiBadgeStyle.POSITIVE,
        badgeFeedbackColor = FujiBadgeFeedbackStyle.Positive(),
    ),
    CAUTION(
        textColor = FujiColorToken.FEEDBACK_TEXT_CAUTION_LOUD,
        badgeColor = FujiBadgeStyle.CAUTION,
        badgeFeedbackColor = FujiBadgeFeedbackStyle.Caution(),
    ),
    /**
     * The negative tone keeps its text, badge style and feedback style all on the negative
     * variant.
     */
    NEGATIVE(
        textColor = FujiColorToken.FEEDBACK_TEXT_NEGATIVE_LOUD,
        badgeColor = FujiBadgeStyle.NEGATIVE,
        badgeFeedbackColor = FujiBadgeFeedbackStyle.Negative(),
    ),
    /**
     * Unlike the other four constants, the text uses TEXT_PRIMARY rather than a loud feedback
     * token.
     */
    NEUTRAL(
        textColor = FujiColorToken.TEXT_PRIMARY,
        badgeColor = FujiBadgeStyle.NEUTRAL,
        badgeFeedbackColor = FujiBadgeFeedbackStyle.Neutral(),
    ),
}
