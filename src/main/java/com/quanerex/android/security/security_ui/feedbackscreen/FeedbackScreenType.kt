/*
 * Enumerates three feedback screen kinds: Caution, Positive and Negative.
 */
package com.quanerex.android.security.security_ui.feedbackscreen

enum class FeedbackScreenType {
    Caution, Positive, Negative
}
