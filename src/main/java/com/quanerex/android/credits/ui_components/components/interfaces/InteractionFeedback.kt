/*
 * Runs visual feedback before a completion action, playing the animator on the container view when
 * feedback is enabled and otherwise finishing at once.
 */
package com.quanerex.android.credits.ui_components.components.interfaces

import android.view.View

interface InteractionFeedback {
    fun feedbackContainerView(): View
    var isVisualFeedbackEnabled: Boolean

    fun performFeedback(animator: InteractionAnimator, completion: () -> Unit) {
        if (isVisualFeedbackEnabled) {
            // Completion is handed to the animator as its end callback, so when it runs depends on
            // the animator.
            animator.play(feedbackContainerView(), completion)
        } else {
            // With feedback disabled, completion runs synchronously before performFeedback
            // returns.
            completion()
        }
    }
}
