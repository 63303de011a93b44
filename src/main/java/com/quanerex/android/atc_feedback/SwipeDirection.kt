/*
 * Swipe directions and their close_type strings; DOWN maps to swipe_top_bottom.
 */
package com.quanerex.android.atc_feedback

enum class SwipeDirection {
    LEFT, RIGHT, DOWN;

    fun toCloseType(): String = when (this) {
        LEFT -> "swipe_left"
        RIGHT -> "swipe_right"
        DOWN -> "swipe_top_bottom"
    }
}
