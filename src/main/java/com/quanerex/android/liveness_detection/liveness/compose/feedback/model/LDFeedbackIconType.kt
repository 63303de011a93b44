package com.quanerex.android.liveness_detection.liveness.compose.feedback.model

/**
 * Represents the type of icon displayed in the feedback.
 */
enum class LDFeedbackIconType {
    /**
     * Every LDFeedbackData must name one of these, since typeIcon has no default.
     */
    CAUTION,
    NEGATIVE,
    POSITIVE
}
