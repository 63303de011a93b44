package com.quanerex.android.liveness_detection.liveness.compose.feedback.model

/**
 * Data model for the feedback content.
 *
 * @property title The title text
 * @property message The message text
 * @property trackView Tracking view identifier
 * @property primaryAction Primary action button data (optional)
 * @property secondaryAction Secondary action button data (optional)
 * @property closeAction Close action button data (optional)
 * @property typeIcon The type of icon displayed
 */
data class LDFeedbackData(
    val title: String = "",
    val message: String = "",
    val trackView: String = "",
    val primaryAction: LDFeedbackAction? = null,
    val secondaryAction: LDFeedbackAction? = null,
    val closeAction: LDFeedbackAction? = null,
    val typeIcon: LDFeedbackIconType
)
