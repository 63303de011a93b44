/*
 * Fades the given alpha animatable from its current value down to 0 in 280 ms with
 * fast-out-slow-in easing, suspending until it finishes.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing

internal suspend fun fadeOutgoingAlpha(outgoingAlpha: Animatable<Float, AnimationVector1D>) {
    // After the tween ends, the animatable keeps 0 as its value until something animates or snaps
    // it elsewhere.
    outgoingAlpha.animateTo(
        targetValue = 0f,
        animationSpec = tween(
            durationMillis = 280,
            easing = FastOutSlowInEasing
        )
    )
}
