/*
 * Maps the badge's free-form type string, ignoring case, to a FujiBadgeFeedbackStyle. Only NEUTRAL
 * and INFORMATIVE read the optional icon string, and each falls back to its own default icon. Any
 * other type yields Informative with no arguments.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_title

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle
import java.io.Serializable

/**
 * Model to represent attributes of badge.
 */
@Model
data class FujiBadgeStyleModel(val type: String, val icon: String? = null) : Serializable {

    /**
     * Transforms FujiBadgeStyleModel to FujiBadgeFeedbackStyle.
     *
     * @return a FujiBadgeFeedbackStyle instance.
     */
    fun toFujiBadgeFeedbackStyle(): FujiBadgeFeedbackStyle = when (type.uppercase()) {
        "POSITIVE" -> FujiBadgeFeedbackStyle.Positive()
        "NEGATIVE" -> FujiBadgeFeedbackStyle.Negative()
        "CAUTION" -> FujiBadgeFeedbackStyle.Caution()
        "NEUTRAL" -> {
            // Icon matching also ignores case. A null or unrecognised icon yields ARROW_BACK, the
            // same as an explicit "ARROW_BACK"; for example, "clock_badge" gives ARROW_BACK here.
            val iconType = when (icon?.uppercase()) {
                "FEEDBACK_INFO" -> FujiBadgeFeedbackStyle.NeutralIcon.FEEDBACK_INFO
                "ARROW_BACK" -> FujiBadgeFeedbackStyle.NeutralIcon.ARROW_BACK
                else -> FujiBadgeFeedbackStyle.NeutralIcon.ARROW_BACK
            }
            FujiBadgeFeedbackStyle.Neutral(iconType)
        }
        "INFORMATIVE" -> {
            // A null or unknown icon yields FEEDBACK_INFO. The input string "CLOCK_BADGE" maps to
            // the constant CLOCK, so input and enum names differ.
            val iconType = when (icon?.uppercase()) {
                "FEEDBACK_INFO" -> FujiBadgeFeedbackStyle.InformativeIcon.FEEDBACK_INFO
                "CLOCK_BADGE" -> FujiBadgeFeedbackStyle.InformativeIcon.CLOCK
                else -> FujiBadgeFeedbackStyle.InformativeIcon.FEEDBACK_INFO
            }
            FujiBadgeFeedbackStyle.Informative(iconType)
        }
        else -> FujiBadgeFeedbackStyle.Informative()
    }
}
