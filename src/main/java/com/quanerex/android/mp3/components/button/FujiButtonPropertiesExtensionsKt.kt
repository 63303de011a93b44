package com.quanerex.android.mp3.components.button

import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle

/**
 * Converts a [FujiButtonBadgeStyle] to a [FujiBadgeFeedbackStyle].
 * @return The corresponding [FujiBadgeFeedbackStyle] for the given [FujiButtonBadgeStyle].
 */
internal val FujiButtonBadgeStyle.badgeFeedbackStyle: FujiBadgeFeedbackStyle
    get() = when (this) {
        // The when has no else branch, so adding a FujiButtonBadgeStyle constant fails to compile
        // until it is mapped here.
        FujiButtonBadgeStyle.CAUTION -> FujiBadgeFeedbackStyle.Caution()
        FujiButtonBadgeStyle.POSITIVE -> FujiBadgeFeedbackStyle.Positive()
        FujiButtonBadgeStyle.NEGATIVE -> FujiBadgeFeedbackStyle.Negative()
    }
