/*
 * Fades an incoming element to full opacity, suspending the caller until the fade ends or is
 * cancelled.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

internal suspend fun animateIncomingAlpha(incomingAlpha: Animatable<Float, AnimationVector1D>) {
    // Waits 100 ms, then runs 350 ms linearly, 450 ms in all.
    val tweenSpec = tween<Float>(
        durationMillis = 350,
        delayMillis = 100,
        easing = LinearEasing
    )
    incomingAlpha.animateTo(1f, tweenSpec)
}
