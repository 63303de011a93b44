/*
 * Grows an incoming element to full scale 1, suspending until the animation completes or is
 * cancelled.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

internal suspend fun animateIncomingScale(incomingScale: Animatable<Float, AnimationVector1D>) {
    // Uses the same timing as the incoming alpha: a 100 ms delay, then 350 ms linear.
    val tweenSpec = tween<Float>(
        durationMillis = 350,
        delayMillis = 100,
        easing = LinearEasing
    )
    incomingScale.animateTo(1f, tweenSpec)
}
