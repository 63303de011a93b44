package com.quanerex.android.liveness_detection.liveness.compose.feedback.model

/**
 * Represents an action button in the feedback.
 *
 * @property title The button text to display
 * @property action The action identifier
 */
data class LDFeedbackAction(
    val title: String = "",
    val action: String = ""
)
