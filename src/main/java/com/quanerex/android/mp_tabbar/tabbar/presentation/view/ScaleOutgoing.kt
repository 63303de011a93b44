/*
 * Shrinks the given scale animatable from its current value to 0.5 in 280 ms with fast-out-slow-in
 * easing, suspending the caller until done.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing

internal suspend fun scaleOutgoing(outgoingScale: Animatable<Float, AnimationVector1D>) {
    // For example, from 1 the value drops toward 0.5 quickly at first, because FastOutSlowInEasing
    // slows the change near the end.
    outgoingScale.animateTo(
        targetValue = 0.5f,
        animationSpec = tween(
            durationMillis = 280,
            easing = FastOutSlowInEasing
        )
    )
}
