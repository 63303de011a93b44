/*
 * Animates one digit flip: when the receiver character differs from the shown digit, the old digit
 * moves to previousDigit, the new one to currentDigit, and progress runs from 0 to 1.
 */
package com.quanerex.android.polycards.core.ui.commons.timer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.runtime.MutableState

internal suspend fun Char.flipDigit(
    progress: Animatable<Float, AnimationVector1D>,
    durationAnimation: Int,
    currentDigit: MutableState<Char>,
    previousDigit: MutableState<Char>
) {
    // An unchanged character skips the flip and leaves progress where it is.
    if (this != currentDigit.value) {
        previousDigit.value = currentDigit.value
        currentDigit.value = this
        // Resetting to 0 first restarts the flip even if an earlier one stopped before reaching 1.
        progress.snapTo(0f)
        // Suspends the caller until progress reaches 1 or the animation is cancelled.
        progress.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = durationAnimation,
                easing = LinearOutSlowInEasing
            ),
        )
    }
}
