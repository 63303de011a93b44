package com.quanerex.android.atc_feedback.types

import com.quanerex.android.atc_feedback.tracking.FeedbackCloseType

internal enum class SwipeDirection {
    /**
     * toCloseType uses an exhaustive when, so adding a direction will not compile until it gets a
     * close type.
     */
    LEFT, RIGHT, DOWN;

    /**
     * Mapea una [SwipeDirection] al tipo de cierre de tracking correspondiente:
     * LEFT → [FeedbackCloseType.SWIPE_LEFT], RIGHT → [FeedbackCloseType.SWIPE_RIGHT],
     * DOWN → [FeedbackCloseType.SWIPE_DOWN].
     */
    fun toCloseType(): FeedbackCloseType = when (this) {
        LEFT -> FeedbackCloseType.SWIPE_LEFT
        RIGHT -> FeedbackCloseType.SWIPE_RIGHT
        DOWN -> FeedbackCloseType.SWIPE_DOWN
    }
}
