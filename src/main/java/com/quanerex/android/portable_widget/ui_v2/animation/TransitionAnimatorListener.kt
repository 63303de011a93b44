/*
 * Acts only when the transition animator ends. If the activity is still active, it marks the
 * transition COMPLETING, fades the overlay out over 350 ms and launches the startup orchestrator
 * in the activity's lifecycle scope. The orchestrator starts right after the fade begins, not
 * after the fade finishes. Start, cancel and repeat do nothing.
 */
package com.quanerex.android.portable_widget.ui_v2.animation

import android.animation.Animator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * AnimatorListener that executes startup when transition animator ends.
 */
internal class TransitionAnimatorListener(
    private val activity: SwitchTransitionActivity
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        if (activity.isActivityActive()) {
            activity.transitionState = SwitchTransitionActivity.TransitionState.COMPLETING
            if (activity.isActivityActive()) {
                activity.binding.overlay
                    .animate()
                    .alpha(0f)
                    .setDuration(350L)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
            }

            // Execute widget startup after animation ends
            activity.lifecycleScope.launch {
                activity.executeStartupOrchestrator()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
