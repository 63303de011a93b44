/*
 * Turns an incoming element's rotation back to 0, suspending until the animation completes or is
 * cancelled.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

internal suspend fun animateIncomingRotation(incomingRotation: Animatable<Float, AnimationVector1D>) {
    // With no delay, the rotation runs 600 ms, longer than the 450 ms incoming alpha and scale
    // animations.
    val tweenSpec = tween<Float>(
        durationMillis = 600,
        easing = LinearEasing
    )
    incomingRotation.animateTo(0f, tweenSpec)
}
