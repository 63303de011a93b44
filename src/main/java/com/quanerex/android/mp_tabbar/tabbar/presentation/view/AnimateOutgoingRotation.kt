/*
 * Eases the given rotation animatable from its current value to 135 over 600 ms and suspends the
 * caller until that animation ends.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing

internal suspend fun animateOutgoingRotation(outgoingRotation: Animatable<Float, AnimationVector1D>) {
    // animateTo only returns after the tween finishes, and starting another animation on the same
    // animatable cancels this call with an exception.
    outgoingRotation.animateTo(
        targetValue = 135f,
        animationSpec = tween(
            durationMillis = 600,
            easing = FastOutSlowInEasing
        )
    )
}
