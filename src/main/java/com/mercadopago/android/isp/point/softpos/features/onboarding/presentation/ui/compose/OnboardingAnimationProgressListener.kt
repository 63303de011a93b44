/*
 * Moves the shared animationSteps state from Initial to Next once the animation progress reaches
 * 0.43. The ValueAnimator argument is never read.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.ui.compose

import android.animation.ValueAnimator
import androidx.compose.runtime.MutableState

internal class OnboardingAnimationProgressListener(private val animationSteps: MutableState<AnimationSteps>) : (ValueAnimator, Float) -> Unit {
    override fun invoke(animator: ValueAnimator, progress: Float) {
        // For example, progress 0.3 leaves Initial, while 0.43 or 0.5 switches to Next. Later
        // calls change nothing because the value is no longer Initial.
        if (progress >= 0.43f && animationSteps.value == AnimationSteps.Initial) {
            animationSteps.value = AnimationSteps.Next
        }
    }
}
