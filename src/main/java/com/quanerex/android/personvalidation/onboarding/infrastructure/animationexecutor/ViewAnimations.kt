/*
 * Fades a view in or out while sliding it 50 pixels vertically, using one AnimatorSet for each
 * call. The alpha and translation animators run in parallel, and their timing comes from the
 * platform's medium animation duration.
 */
package com.quanerex.android.personvalidation.onboarding.infrastructure.animationexecutor

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Resources
import android.view.View

class ViewAnimations {
    companion object {
        fun fadeIn(
            view: View,
            resources: Resources
        ) {
            // This check matches only exactly 1. A view caught halfway, at alpha 0.5, still
            // animates, and it first jumps to 0 because the animator is given an explicit start
            // value.
            if (view.alpha == 1f) {
                return
            }
            val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            val moveDown = ObjectAnimator.ofFloat(view, "translationY", 50f, 0f)
            val mAnimatorSet = AnimatorSet()
            mAnimatorSet.playTogether(fadeIn, moveDown)
            mAnimatorSet.duration =
                resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            // Start delay equals the duration, so the view becomes fully visible after about twice
            // the medium animation time.
            mAnimatorSet.startDelay =
                resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            mAnimatorSet.start()
        }

        fun fadeOut(
            view: View,
            resources: Resources
        ) {
            // Exact-zero check; fade-out has no start delay, so it begins immediately and ends 50
            // pixels below the resting position.
            if (view.alpha == 0f) {
                return
            }
            val fadeout = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
            val moveUp = ObjectAnimator.ofFloat(view, "translationY", 0f, 50f)
            val mAnimatorSet = AnimatorSet()
            mAnimatorSet.playTogether(fadeout, moveUp)
            mAnimatorSet.duration =
                resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            mAnimatorSet.start()
        }
    }
}
