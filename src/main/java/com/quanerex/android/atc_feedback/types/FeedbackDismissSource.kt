/*
 * Lists eight dismiss sources: seven named gestures or events, plus UNKNOWN.
 */
package com.quanerex.android.atc_feedback.types

internal enum class FeedbackDismissSource {
    CLOSE_BUTTON,
    BACKDROP,
    PRODUCT_CLICK,
    ACTION_BUTTON,
    AUTO_DISMISS,
    SWIPE,
    SCREEN_CHANGE,
    UNKNOWN,
}
