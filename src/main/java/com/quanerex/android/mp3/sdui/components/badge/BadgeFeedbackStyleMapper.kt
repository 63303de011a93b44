/*
 * Converts a serialized badge feedback style into the Fuji badge feedback style chosen by its
 * type, carrying over an icon only where that style accepts one.
 */
package com.quanerex.android.mp3.sdui.components.badge

import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle

fun BadgeFeedbackStyle.toFujiBadgeFeedbackStyle(): FujiBadgeFeedbackStyle =
    when (type) {
        BadgeFeedbackStyleType.INFORMATIVE ->
            FujiBadgeFeedbackStyle.Informative(
                informativeIcon = when (icon) {
                    BadgeIconType.CLOCK -> FujiBadgeFeedbackStyle.InformativeIcon.CLOCK
                    else -> FujiBadgeFeedbackStyle.InformativeIcon.FEEDBACK_INFO
                }
            )

        // Positive, caution and negative styles take no icon, so any icon set on them is ignored.
        BadgeFeedbackStyleType.POSITIVE -> FujiBadgeFeedbackStyle.Positive()
        BadgeFeedbackStyleType.CAUTION -> FujiBadgeFeedbackStyle.Caution()
        BadgeFeedbackStyleType.NEGATIVE -> FujiBadgeFeedbackStyle.Negative()
        BadgeFeedbackStyleType.NEUTRAL ->
            FujiBadgeFeedbackStyle.Neutral(
                neutralIcon = when (icon) {
                    BadgeIconType.FEEDBACK_INFO -> FujiBadgeFeedbackStyle.NeutralIcon.FEEDBACK_INFO
                    else -> FujiBadgeFeedbackStyle.NeutralIcon.ARROW_BACK
                }
            )
    }
