package com.quanerex.android.atc_feedback.utils

/**
 * Axis a swipe gesture is locked to.
 */
private enum class SwipeAxis { None, Horizontal, Vertical }
