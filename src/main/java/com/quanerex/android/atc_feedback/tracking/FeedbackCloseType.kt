/*
 * Strings for the close_type tracking dimension; the three swipe values equal what
 * SwipeDirection.toCloseType() returns.
 */
package com.quanerex.android.atc_feedback.tracking

/**
 * Valores de la dimensión `close_type`.
 */
enum class FeedbackCloseType(val value: String) {
    BUTTON_X("button_x"),
    CLICKOUT("clickout"),
    TIMEOUT("timeout"),
    SCREEN_CHANGE("screen_change"),
    SWIPE_LEFT("swipe_left"),
    SWIPE_RIGHT("swipe_right"),
    SWIPE_DOWN("swipe_top_bottom"),
    UNKNOWN("unknown"),
}
