/*
 * Maps feedback state to an animation target; dismissal wins over visibility, so a dismissed but
 * still visible state animates to hidden.
 */
package com.quanerex.android.atc_feedback

import androidx.compose.runtime.MutableState

internal fun feedbackAnimation(
    state: FeedbackState,
    animationTarget: MutableState<AnimationTarget>,
) {
    animationTarget.value = when {
        state.isDismissed -> AnimationTarget.HIDDEN
        state.isVisible -> AnimationTarget.VISIBLE
        else -> AnimationTarget.HIDDEN
    }
}
